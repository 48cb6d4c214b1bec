/*
 * Implements each CycleView method by wrapping its arguments in a matching nested command, passing
 * that command through b before and after calling the same method, with the same arguments, on
 * each element of c. Each nested command class passes its method's name as a string to the
 * superclass, keeps the arguments in final fields, and repeats the call from a(view). Calls and
 * commands stay in step only while each method builds its own command type and each command's
 * a(view) calls that same method with its fields in parameter order.
 */
package app.notes.ui;

import app.log.tags.LogEntry;
import e.h.a.a.k.schedule.DayInfo;
import java.util.Date;
import java.util.List;

public class CycleViewState extends e.b.a.l.a<CycleView> implements CycleView {

    @Override
    public void setCycleDayInfo(DayInfo dayInfo, boolean isEdit, boolean isNextPeriodNote) {
        SetCycleDayInfoCommand command =
                new SetCycleDayInfoCommand(dayInfo, isEdit, isNextPeriodNote);
        // This first b call runs before the check on c, so it happens even when c is null or
        // empty.
        b.a(command).a(b.a_4, command);
        // Returning here skips both the loop and the closing b call at the end of the method.
        if (c == null || c.isEmpty()) {
            return;
        }
        for (CycleView view : c) {
            view.setCycleDayInfo(dayInfo, isEdit, isNextPeriodNote);
        }
        // Reached only after every element of c took the call; an exception from one element skips
        // this line and all later elements.
        b.a(command).b(b.a_4, command);
    }

    @Override
    public void setPeriodCycleDayDescription(boolean isPeriodEdit, int dayNumber) {
        SetPeriodCycleDayDescriptionCommand command =
                new SetPeriodCycleDayDescriptionCommand(isPeriodEdit, dayNumber);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) {
            return;
        }
        for (CycleView view : c) {
            view.setPeriodCycleDayDescription(isPeriodEdit, dayNumber);
        }
        b.a(command).b(b.a_4, command);
    }

    @Override
    public void setOvulationCycleDayDescription(boolean isOvulationEdit) {
        SetOvulationCycleDayDescriptionCommand command =
                new SetOvulationCycleDayDescriptionCommand(isOvulationEdit);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) {
            return;
        }
        for (CycleView view : c) {
            view.setOvulationCycleDayDescription(isOvulationEdit);
        }
        b.a(command).b(b.a_4, command);
    }

    @Override
    public void setDefaultCycleDayDescription(int dayNumber, int cycleDaysLeft) {
        // Arguments enter the command in arrival order, so its cycleDay field holds dayNumber and
        // its dayNumber field holds cycleDaysLeft; replay passes them back in the same order.
        SetDefaultCycleDayDescriptionCommand command =
                new SetDefaultCycleDayDescriptionCommand(dayNumber, cycleDaysLeft);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) {
            return;
        }
        for (CycleView view : c) {
            view.setDefaultCycleDayDescription(dayNumber, cycleDaysLeft);
        }
        b.a(command).b(b.a_4, command);
    }

    /**
     * The second parameter is named cycleDayNumber here but cycleDaysLeft in CycleView; it is
     * stored and forwarded unchanged.
     */
    @Override
    public void setOrdinaryCycleDayDescription(boolean isEdit, int cycleDayNumber) {
        SetOrdinaryCycleDayDescriptionCommand command =
                new SetOrdinaryCycleDayDescriptionCommand(isEdit, cycleDayNumber);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) {
            return;
        }
        for (CycleView view : c) {
            view.setOrdinaryCycleDayDescription(isEdit, cycleDayNumber);
        }
        b.a(command).b(b.a_4, command);
    }

    @Override
    public void showChart(DayInfo dayInfo) {
        ShowChartCommand command = new ShowChartCommand(dayInfo);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) {
            return;
        }
        for (CycleView view : c) {
            view.showChart(dayInfo);
        }
        b.a(command).b(b.a_4, command);
    }

    /**
     * The third parameter is named hasPeriod here but isLeaveEmpty in CycleView; only its position
     * links the two.
     */
    @Override
    public void showEmptyCycleDayView(Date date, int cycleDayNumber, boolean hasPeriod) {
        ShowEmptyCycleDayViewCommand command =
                new ShowEmptyCycleDayViewCommand(date, cycleDayNumber, hasPeriod);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) {
            return;
        }
        for (CycleView view : c) {
            view.showEmptyCycleDayView(date, cycleDayNumber, hasPeriod);
        }
        b.a(command).b(b.a_4, command);
    }

    @Override
    public void showNotesEditMode(Date date, List<String> tags) {
        // The command keeps the caller's tags list, not a copy, so changes made to that list after
        // this call are seen if the command repeats the call.
        ShowNotesEditModeCommand command = new ShowNotesEditModeCommand(date, tags);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) {
            return;
        }
        for (CycleView view : c) {
            view.showNotesEditMode(date, tags);
        }
        b.a(command).b(b.a_4, command);
    }

    @Override
    public void showNotesViewMode(List<LogEntry> logEntries) {
        // As with tags above, logEntries is held by reference in the command.
        ShowNotesViewModeCommand command =
                new ShowNotesViewModeCommand(logEntries);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) {
            return;
        }
        for (CycleView view : c) {
            view.showNotesViewMode(logEntries);
        }
        b.a(command).b(b.a_4, command);
    }

    /**
     * Holds the DayInfo reference given to showChart; no copy is made.
     */
    public class ShowChartCommand extends e.b.a.l.b {

        public final DayInfo dayInfo;

        public ShowChartCommand(DayInfo dayInfo) {
            // Every command in this view state passes this same class as the second super argument.
            super("showChart", e.b.a.l.d.c_2.class);
            this.dayInfo = dayInfo;
        }

        /**
         * The argument must be a CycleView; any other type fails the cast with ClassCastException.
         */
        @Override
        public void a(e.b.a.f_2 view) {
            ((CycleView) view).showChart(dayInfo);
        }
    }

    public class SetDefaultCycleDayDescriptionCommand extends e.b.a.l.b {

        /**
         * Filled from setDefaultCycleDayDescription's first argument, which CycleView calls
         * dayNumber.
         */
        public final int cycleDay;
        /**
         * Filled from the second argument, which CycleView calls cycleDaysLeft.
         */
        public final int dayNumber;

        public SetDefaultCycleDayDescriptionCommand(int cycleDay, int dayNumber) {
            super("setDefaultCycleDayDescription", e.b.a.l.d.c_2.class);
            this.cycleDay = cycleDay;
            this.dayNumber = dayNumber;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((CycleView) view).setDefaultCycleDayDescription(cycleDay, dayNumber);
        }
    }

    public class SetOrdinaryCycleDayDescriptionCommand extends e.b.a.l.b {

        public final boolean isEdit;
        public final int cycleDay;

        /**
         * isEdit and cycleDay are stored in parameter order and replayed the same way, e.g. (true,
         * 4) is repeated as setOrdinaryCycleDayDescription(true, 4).
         */
        public SetOrdinaryCycleDayDescriptionCommand(boolean isEdit, int cycleDay) {
            super("setOrdinaryCycleDayDescription", e.b.a.l.d.c_2.class);
            this.isEdit = isEdit;
            this.cycleDay = cycleDay;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((CycleView) view).setOrdinaryCycleDayDescription(isEdit, cycleDay);
        }
    }

    public class ShowEmptyCycleDayViewCommand extends e.b.a.l.b {

        public final Date date;
        public final int cycleDay;
        public final boolean hasPeriod;

        /**
         * Of its three fields only date can be null; cycleDay and hasPeriod are primitives.
         */
        public ShowEmptyCycleDayViewCommand(
                Date date, int cycleDay, boolean hasPeriod) {
            super("showEmptyCycleDayView", e.b.a.l.d.c_2.class);
            this.date = date;
            this.cycleDay = cycleDay;
            this.hasPeriod = hasPeriod;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((CycleView) view).showEmptyCycleDayView(date, cycleDay, hasPeriod);
        }
    }

    public class ShowNotesEditModeCommand extends e.b.a.l.b {

        public final Date date;
        public final List<String> notes;

        /**
         * The list parameter is named notes here and tags in the state method; both refer to the
         * same list of strings.
         */
        public ShowNotesEditModeCommand(Date date, List<String> notes) {
            super("showNotesEditMode", e.b.a.l.d.c_2.class);
            this.date = date;
            this.notes = notes;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((CycleView) view).showNotesEditMode(date, notes);
        }
    }

    public class ShowNotesViewModeCommand extends e.b.a.l.b {

        public final List<LogEntry> logEntries;

        /**
         * The only command that carries LogEntry objects rather than strings, dates, DayInfo or
         * primitives.
         */
        public ShowNotesViewModeCommand(List<LogEntry> logEntries) {
            super("showNotesViewMode", e.b.a.l.d.c_2.class);
            this.logEntries = logEntries;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((CycleView) view).showNotesViewMode(logEntries);
        }
    }

    public class SetOvulationCycleDayDescriptionCommand extends e.b.a.l.b {

        public final boolean isEdit;

        public SetOvulationCycleDayDescriptionCommand(boolean isEdit) {
            super("setOvulationCycleDayDescription", e.b.a.l.d.c_2.class);
            this.isEdit = isEdit;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((CycleView) view).setOvulationCycleDayDescription(isEdit);
        }
    }

    public class SetPeriodCycleDayDescriptionCommand extends e.b.a.l.b {

        public final boolean isPeriodEdit;
        public final int dayNumber;

        /**
         * Stores isPeriodEdit first and dayNumber second, matching both the state method and
         * CycleView.
         */
        public SetPeriodCycleDayDescriptionCommand(boolean isPeriodEdit, int dayNumber) {
            super("setPeriodCycleDayDescription", e.b.a.l.d.c_2.class);
            this.isPeriodEdit = isPeriodEdit;
            this.dayNumber = dayNumber;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((CycleView) view).setPeriodCycleDayDescription(isPeriodEdit, dayNumber);
        }
    }

    public class SetCycleDayInfoCommand extends e.b.a.l.b {

        public final DayInfo dayInfo;
        public final boolean isEdit;
        public final boolean isNextPeriodNote;

        /**
         * isEdit and isNextPeriodNote are both boolean, so the compiler cannot catch them being
         * swapped; keep the order identical in constructor, fields and a(view).
         */
        public SetCycleDayInfoCommand(DayInfo dayInfo, boolean isEdit, boolean isNextPeriodNote) {
            super("setCycleDayInfo", e.b.a.l.d.c_2.class);
            this.dayInfo = dayInfo;
            this.isEdit = isEdit;
            this.isNextPeriodNote = isNextPeriodNote;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((CycleView) view).setCycleDayInfo(dayInfo, isEdit, isNextPeriodNote);
        }
    }
}

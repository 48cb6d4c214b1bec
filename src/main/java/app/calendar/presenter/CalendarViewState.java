/*
 * Wraps each CalendarView call in a ViewCommand and passes it to b. When c is non-empty, it then
 * invokes the same method on every CalendarView in c and ends with a second call on b. Each
 * command class mirrors one interface method: its constructor passes the method name as tag plus
 * e.b.a.l.d.a.class, its fields hold the arguments, and apply casts the received MvpView to
 * CalendarView and repeats the call with those fields. All nine methods follow this same order of
 * steps.
 */
package app.calendar.presenter;

import e.h.a.a.k.schedule.DayInfo;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

// Records CalendarView commands and forwards them to the attached views.
public class CalendarViewState extends e.b.a.l.a<CalendarView> implements CalendarView {

    /**
     * The map is neither copied nor checked for null; the same reference is stored in the command
     * and passed to each view.
     */
    @Override
    public void updateCyclesDaysDates(TreeMap<Date, DayInfo> map) {
        // The command goes to b.a(command) before any view is touched, so it is kept even when no
        // view is attached. The follow-up .b call runs only after at least one view has been
        // updated.
        UpdateCyclesDaysDatesAction command = new UpdateCyclesDaysDatesAction(map);
        b.a(command).a(b.a_4, command);
        // With c null or empty, no view is called and the follow-up call is skipped. The same
        // pattern repeats in every method below.
        if (c != null && !(c.isEmpty())) {
            // A view that throws ends the loop, so the views after it and the follow-up call on b
            // are skipped, while the first call on b has already run.
            for (CalendarView child : c) {
                child.updateCyclesDaysDates(map);
            }
            b.a(command).b(b.a_4, command);
        }
    }

    @Override
    public void showViewMode() {
        // The command has no fields, so every replay makes the same call, yet a new instance is
        // still built on each call.
        ShowViewModeAction command = new ShowViewModeAction();
        b.a(command).a(b.a_4, command);
        if (c != null && !(c.isEmpty())) {
            for (CalendarView child : c) {
                child.showViewMode();
            }
            b.a(command).b(b.a_4, command);
        }
    }

    @Override
    public void showRateBanner() {
        // Each call builds a separate ShowRateBannerAction, so two calls in a row hand two
        // distinct commands to b.
        ShowRateBannerAction command = new ShowRateBannerAction();
        b.a(command).a(b.a_4, command);
        if (c != null && !(c.isEmpty())) {
            for (CalendarView child : c) {
                child.showRateBanner();
            }
            b.a(command).b(b.a_4, command);
        }
    }

    @Override
    public void showEditMode() {
        ShowEditModeAction command = new ShowEditModeAction();
        b.a(command).a(b.a_4, command);
        if (c != null && !(c.isEmpty())) {
            for (CalendarView child : c) {
                child.showEditMode();
            }
            // The second call on b uses the same command instance created above, not a new one.
            b.a(command).b(b.a_4, command);
        }
    }

    @Override
    public void hideCalculationTitle() {
        HideCalculationTitleAction command = new HideCalculationTitleAction();
        b.a(command).a(b.a_4, command);
        if (c != null && !(c.isEmpty())) {
            for (CalendarView child : c) {
                child.hideCalculationTitle();
            }
            b.a(command).b(b.a_4, command);
        }
    }

    @Override
    public void hideCalculationProgressView() {
        HideCalculationProgressViewAction command = new HideCalculationProgressViewAction();
        b.a(command).a(b.a_4, command);
        if (c != null && !(c.isEmpty())) {
            for (CalendarView child : c) {
                child.hideCalculationProgressView();
            }
            b.a(command).b(b.a_4, command);
        }
    }

    @Override
    public void showCalculationProgressView() {
        // Show and hide of the progress view use different tags and separate command classes, so
        // their commands are told apart by tag.
        ShowCalculationProgressViewAction command = new ShowCalculationProgressViewAction();
        b.a(command).a(b.a_4, command);
        if (c != null && !(c.isEmpty())) {
            for (CalendarView child : c) {
                child.showCalculationProgressView();
            }
            b.a(command).b(b.a_4, command);
        }
    }

    @Override
    public void updateMenstruationDates(ArrayList<Date> dates, ArrayList<Date> fertilityDays) {
        // Argument order is kept: dates becomes the command's dates field and fertilityDays its
        // otherDates field, so apply passes them back in the same positions.
        UpdateMenstruationDatesAction command = new UpdateMenstruationDatesAction(dates, fertilityDays);
        b.a(command).a(b.a_4, command);
        if (c != null && !(c.isEmpty())) {
            for (CalendarView child : c) {
                child.updateMenstruationDates(dates, fertilityDays);
            }
            b.a(command).b(b.a_4, command);
        }
    }

    @Override
    public void updateNoteDates(List<Date> moodDates, List<Date> painDates) {
        // moodDates and painDates go into dates and otherDates in that order; neither list is
        // copied, so the views and the command share them.
        UpdateNoteDatesAction command = new UpdateNoteDatesAction(moodDates, painDates);
        b.a(command).a(b.a_4, command);
        if (c != null && !(c.isEmpty())) {
            for (CalendarView child : c) {
                child.updateNoteDates(moodDates, painDates);
            }
            b.a(command).b(b.a_4, command);
        }
    }

    /**
     * Replays updateNoteDates with the lists captured at construction. The lists are stored by
     * reference, so later changes by the caller show up on replay.
     */
    public class UpdateNoteDatesAction extends ViewCommand {
        public final List<Date> dates;
        public final List<Date> otherDates;

        /**
         * view must be a CalendarView, or the cast throws ClassCastException before any call is
         * made.
         */
        @Override
        public void apply(MvpView view) {
            ((CalendarView) view).updateNoteDates(dates, otherDates);
        }

        public UpdateNoteDatesAction(List<Date> dates, List<Date> otherDates) {
            // The tag string equals the CalendarView method name. Every command class passes the
            // same e.b.a.l.d.a class as its second argument.
            super("updateNoteDates", e.b.a.l.d.a.class);
            this.dates = dates;
            this.otherDates = otherDates;
        }
    }


    /**
     * Replays updateMenstruationDates. otherDates carries the excluded days passed in by the
     * presenter.
     */
    public class UpdateMenstruationDatesAction extends ViewCommand {
        /**
         * final fixes the references only; the lists themselves can still be changed through them.
         */
        public final ArrayList<Date> dates;
        public final ArrayList<Date> otherDates;

        @Override
        public void apply(MvpView view) {
            ((CalendarView) view).updateMenstruationDates(dates, otherDates);
        }

        public UpdateMenstruationDatesAction(ArrayList<Date> dates, ArrayList<Date> otherDates) {
            super("updateMenstruationDates", e.b.a.l.d.a.class);
            this.dates = dates;
            this.otherDates = otherDates;
        }
    }

    /**
     * Holds the caller's TreeMap itself rather than a copy, so a replay sees the map's current
     * contents.
     */
    public class UpdateCyclesDaysDatesAction extends ViewCommand {
        /**
         * Keys are Date values in the TreeMap's own order, and the view receives the map with
         * whatever comparator it was built with.
         */
        public final TreeMap<Date, DayInfo> cycleDays;

        @Override
        public void apply(MvpView view) {
            ((CalendarView) view).updateCyclesDaysDates(cycleDays);
        }

        /**
         * cycleDays may be null; nothing here checks it, and apply passes it on as is.
         */
        public UpdateCyclesDaysDatesAction(TreeMap<Date, DayInfo> cycleDays) {
            super("updateCyclesDaysDates", e.b.a.l.d.a.class);
            this.cycleDays = cycleDays;
        }
    }


    /**
     * The argument-free commands below each replay a single view call.
     */
    public class ShowViewModeAction extends ViewCommand {

        @Override
        public void apply(MvpView view) {
            ((CalendarView) view).showViewMode();
        }

        /**
         * No state is captured, so the constructor only sets the tag and the e.b.a.l.d.a class.
         */
        public ShowViewModeAction() {
            super("showViewMode", e.b.a.l.d.a.class);
        }


    }

    public class ShowRateBannerAction extends ViewCommand {

        @Override
        public void apply(MvpView view) {
            ((CalendarView) view).showRateBanner();
        }

        public ShowRateBannerAction() {
            super("showRateBanner", e.b.a.l.d.a.class);
        }


    }

    public class ShowEditModeAction extends ViewCommand {

        @Override
        public void apply(MvpView view) {
            ((CalendarView) view).showEditMode();
        }

        public ShowEditModeAction() {
            super("showEditMode", e.b.a.l.d.a.class);
        }


    }

    public class ShowCalculationProgressViewAction extends ViewCommand {

        @Override
        public void apply(MvpView view) {
            ((CalendarView) view).showCalculationProgressView();
        }

        public ShowCalculationProgressViewAction() {
            super("showCalculationProgressView", e.b.a.l.d.a.class);
        }


    }

    /**
     * apply calls hideCalculationTitle only; it does not touch the progress view, which has its
     * own command below.
     */
    public class HideCalculationTitleAction extends ViewCommand {

        @Override
        public void apply(MvpView view) {
            ((CalendarView) view).hideCalculationTitle();
        }

        public HideCalculationTitleAction() {
            super("hideCalculationTitle", e.b.a.l.d.a.class);
        }
    }

    public class HideCalculationProgressViewAction extends ViewCommand {

        @Override
        public void apply(MvpView view) {
            ((CalendarView) view).hideCalculationProgressView();
        }

        public HideCalculationProgressViewAction() {
            // Same pattern as its show counterpart above, differing only in the tag and the method
            // apply calls.
            super("hideCalculationProgressView", e.b.a.l.d.a.class);
        }
    }
}

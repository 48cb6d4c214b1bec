/*
 * Implements SettingsView by turning each call into a command object that keeps the arguments, so
 * its a(view) can repeat the same call on any view. Every public method follows one sequence:
 * build the command, pass it through b's a(command).a(a_4, command), call the method on each view
 * in c, then pass it through a(command).b(a_4, command). The second step runs only when c holds at
 * least one view; with c null or empty, only the first step happens.
 */
package app.settings.viewstate;

import e.h.a.a.k.usecase.CycleIdentifier;

import java.util.Date;

public class SettingsViewState extends e.b.a.l.a<SettingsView> implements SettingsView {

    /**
     * Replays hidePinEditView; takes no arguments, so every instance acts the same.
     */
    public class HidePinEditViewCommand extends e.b.a.l.b {
        public HidePinEditViewCommand() {
            // Like every command here, the tag string is exactly the SettingsView method it
            // replays, paired with the a strategy class.
            super("hidePinEditView", e.b.a.l.d.a.class);
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((SettingsView) view).hidePinEditView();
        }
    }

    /**
     * Replays openFeedbackForm with the CycleIdentifier captured at construction.
     */
    public class OpenFeedbackFormCommand extends e.b.a.l.b {
        public final CycleIdentifier form;

        public OpenFeedbackFormCommand(CycleIdentifier cycleIdentifier) {
            // The only command in this class built with strategy class c_2; all the others pass a.
            super("openFeedbackForm", e.b.a.l.d.c_2.class);
            // Keeps the caller's reference, so replay passes that same CycleIdentifier object.
            this.form = cycleIdentifier;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((SettingsView) view).openFeedbackForm(this.form);
        }
    }

    /**
     * Replays setAverageCycleLength with the int captured when the command was built.
     */
    public class SetAverageCycleLengthCommand extends e.b.a.l.b {
        public final int length;

        public SetAverageCycleLengthCommand(int i) {
            super("setAverageCycleLength", e.b.a.l.d.a.class);
            this.length = i;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((SettingsView) view).setAverageCycleLength(this.length);
        }
    }

    /**
     * Replays setAveragePeriodLength; the int is stored as given, with no range check.
     */
    public class SetAveragePeriodLengthCommand extends e.b.a.l.b {
        public final int length;

        public SetAveragePeriodLengthCommand(int i) {
            super("setAveragePeriodLength", e.b.a.l.d.a.class);
            this.length = i;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((SettingsView) view).setAveragePeriodLength(this.length);
        }
    }

    /**
     * Replays setNonTranslatedAppsVisibility with the captured flag; the presenter sets it from
     * the locale check.
     */
    public class SetNonTranslatedAppsVisibilityCommand extends e.b.a.l.b {
        public final boolean visible;

        public SetNonTranslatedAppsVisibilityCommand(boolean visible) {
            super("setNonTranslatedAppsVisibility", e.b.a.l.d.a.class);
            this.visible = visible;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((SettingsView) view).setNonTranslatedAppsVisibility(this.visible);
        }
    }

    /**
     * Replays setOkResult; carries no data.
     */
    public class SetOkResultCommand extends e.b.a.l.b {
        public SetOkResultCommand() {
            super("setOkResult", e.b.a.l.d.a.class);
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((SettingsView) view).setOkResult();
        }
    }

    /**
     * Replays setPeriodsReminderEnabled with the flag captured at construction.
     */
    public class SetPeriodsReminderEnabledCommand extends e.b.a.l.b {
        public final boolean enabled;

        public SetPeriodsReminderEnabledCommand(boolean enabled) {
            super("setPeriodsReminderEnabled", e.b.a.l.d.a.class);
            this.enabled = enabled;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((SettingsView) view).setPeriodsReminderEnabled(this.enabled);
        }
    }

    /**
     * Replays setPeriodsReminderTime with the Date it was built with.
     */
    public class SetPeriodsReminderTimeCommand extends e.b.a.l.b {
        /**
         * Holds the same Date reference, so any later change to that Date object also shows up
         * when the command is replayed.
         */
        public final Date time;

        public SetPeriodsReminderTimeCommand(Date date) {
            super("setPeriodsReminderTime", e.b.a.l.d.a.class);
            this.time = date;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((SettingsView) view).setPeriodsReminderTime(this.time);
        }
    }

    /**
     * Replays setReminderDaysBeforeNewCycle; before the first schedule load the presenter's value
     * behind it is -1.
     */
    public class SetReminderDaysCommand extends e.b.a.l.b {
        public final int days;

        public SetReminderDaysCommand(int i) {
            // The tag follows the interface method name, not this class's shorter name.
            super("setReminderDaysBeforeNewCycle", e.b.a.l.d.a.class);
            this.days = i;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((SettingsView) view).setReminderDaysBeforeNewCycle(this.days);
        }
    }

    /**
     * Replays showFingerPrintNotProvidedMessage; carries no data.
     */
    public class ShowFingerprintNotProvidedCommand extends e.b.a.l.b {
        public ShowFingerprintNotProvidedCommand() {
            // The tag keeps the interface's "FingerPrint" spelling rather than this class's
            // spelling.
            super("showFingerPrintNotProvidedMessage", e.b.a.l.d.a.class);
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((SettingsView) view).showFingerPrintNotProvidedMessage();
        }
    }

    /**
     * Replays showPinEditView with both captured flags in their original order.
     */
    public class ShowPinEditViewCommand extends e.b.a.l.b {
        public final boolean editable;
        public final boolean confirmRequired;

        /**
         * Example: (true, false) is stored as editable true and confirmRequired false, and replay
         * calls showPinEditView(true, false).
         */
        public ShowPinEditViewCommand(boolean editable, boolean confirmRequired) {
            super("showPinEditView", e.b.a.l.d.a.class);
            this.editable = editable;
            this.confirmRequired = confirmRequired;
        }

        @Override
        public void a(e.b.a.f_2 view) {
            ((SettingsView) view).showPinEditView(this.editable, this.confirmRequired);
        }
    }

    /**
     * Same sequence as every method below, but the command's strategy is c_2 rather than a.
     */
    @Override
    public void openFeedbackForm(CycleIdentifier cycleIdentifier) {
        e.b.a.l.b openFeedbackFormCommand = new OpenFeedbackFormCommand(cycleIdentifier);
        // b is read into a local for the first step and read again before the second step.
        e.b.a.l.c_2<SettingsView> commands = b;
        commands.a(openFeedbackFormCommand).a(commands.a_4, openFeedbackFormCommand);
        // Guards both the loop and the second step; nothing past the first step runs without an
        // attached view.
        if (this.c != null && !this.c.isEmpty()) {
            for (SettingsView openFeedbackForm : this.c) {
                // Each attached view receives the same CycleIdentifier object.
                openFeedbackForm.openFeedbackForm(cycleIdentifier);
            }
            commands = b;
            // Reached only after every view in c has been called.
            commands.a(openFeedbackFormCommand).b(commands.a_4, openFeedbackFormCommand);
        }
    }

    /**
     * Example: 28 with two views in c calls setAverageCycleLength(28) on both, then runs the
     * second step once.
     */
    @Override
    public void setAverageCycleLength(int i) {
        e.b.a.l.b setAverageCycleLengthCommand = new SetAverageCycleLengthCommand(i);
        e.b.a.l.c_2<SettingsView> commands = b;
        commands.a(setAverageCycleLengthCommand).a(commands.a_4, setAverageCycleLengthCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (SettingsView averageCycleLength : this.c) {
                averageCycleLength.setAverageCycleLength(i);
            }
            commands = b;
            commands.a(setAverageCycleLengthCommand).b(commands.a_4, setAverageCycleLengthCommand);
        }
    }

    /**
     * Captures the day count in a SetReminderDaysCommand before any view sees it.
     */
    @Override
    public void setReminderDaysBeforeNewCycle(int i) {
        e.b.a.l.b setReminderDaysCommand = new SetReminderDaysCommand(i);
        e.b.a.l.c_2<SettingsView> commands = b;
        commands.a(setReminderDaysCommand).a(commands.a_4, setReminderDaysCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (SettingsView reminderDaysBeforeNewCycle : this.c) {
                reminderDaysBeforeNewCycle.setReminderDaysBeforeNewCycle(i);
            }
            commands = b;
            // Skipped when c is empty, so only the first step sees this command.
            commands.a(setReminderDaysCommand).b(commands.a_4, setReminderDaysCommand);
        }
    }

    /**
     * Captures the visibility flag before any view in c is called.
     */
    @Override
    public void setNonTranslatedAppsVisibility(boolean visible) {
        e.b.a.l.b setNonTranslatedAppsVisibilityCommand = new SetNonTranslatedAppsVisibilityCommand(visible);
        e.b.a.l.c_2<SettingsView> commands = b;
        commands.a(setNonTranslatedAppsVisibilityCommand).a(commands.a_4, setNonTranslatedAppsVisibilityCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (SettingsView nonTranslatedAppsVisibility : this.c) {
                nonTranslatedAppsVisibility.setNonTranslatedAppsVisibility(visible);
            }
            commands = b;
            commands.a(setNonTranslatedAppsVisibilityCommand).b(commands.a_4, setNonTranslatedAppsVisibilityCommand);
        }
    }

    /**
     * Captures the reminder flag in a command before notifying any attached view.
     */
    @Override
    public void setPeriodsReminderEnabled(boolean enabled) {
        e.b.a.l.b setPeriodsReminderEnabledCommand = new SetPeriodsReminderEnabledCommand(enabled);
        e.b.a.l.c_2<SettingsView> commands = b;
        commands.a(setPeriodsReminderEnabledCommand).a(commands.a_4, setPeriodsReminderEnabledCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (SettingsView periodsReminderEnabled : this.c) {
                periodsReminderEnabled.setPeriodsReminderEnabled(enabled);
            }
            commands = b;
            commands.a(setPeriodsReminderEnabledCommand).b(commands.a_4, setPeriodsReminderEnabledCommand);
        }
    }

    /**
     * Each view in c gets the same Date reference as the stored command.
     */
    @Override
    public void setPeriodsReminderTime(Date date) {
        e.b.a.l.b setPeriodsReminderTimeCommand = new SetPeriodsReminderTimeCommand(date);
        e.b.a.l.c_2<SettingsView> commands = b;
        commands.a(setPeriodsReminderTimeCommand).a(commands.a_4, setPeriodsReminderTimeCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (SettingsView periodsReminderTime : this.c) {
                periodsReminderTime.setPeriodsReminderTime(date);
            }
            commands = b;
            commands.a(setPeriodsReminderTimeCommand).b(commands.a_4, setPeriodsReminderTimeCommand);
        }
    }

    /**
     * Example: (true, true) with one view in c calls showPinEditView(true, true) on it, then runs
     * the second step.
     */
    @Override
    public void showPinEditView(boolean editable, boolean confirmRequired) {
        e.b.a.l.b showPinEditViewCommand = new ShowPinEditViewCommand(editable, confirmRequired);
        e.b.a.l.c_2<SettingsView> commands = b;
        commands.a(showPinEditViewCommand).a(commands.a_4, showPinEditViewCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (SettingsView showPinEditView : this.c) {
                showPinEditView.showPinEditView(editable, confirmRequired);
            }
            commands = b;
            commands.a(showPinEditViewCommand).b(commands.a_4, showPinEditViewCommand);
        }
    }

    /**
     * Captures the period length in a command before calling any view in c.
     */
    @Override
    public void setAveragePeriodLength(int i) {
        e.b.a.l.b setAveragePeriodLengthCommand = new SetAveragePeriodLengthCommand(i);
        e.b.a.l.c_2<SettingsView> commands = b;
        commands.a(setAveragePeriodLengthCommand).a(commands.a_4, setAveragePeriodLengthCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (SettingsView averagePeriodLength : this.c) {
                averagePeriodLength.setAveragePeriodLength(i);
            }
            commands = b;
            commands.a(setAveragePeriodLengthCommand).b(commands.a_4, setAveragePeriodLengthCommand);
        }
    }

    /**
     * Builds a fresh argument-free command on each call before notifying the views.
     */
    @Override
    public void showFingerPrintNotProvidedMessage() {
        e.b.a.l.b showFingerprintNotProvidedCommand = new ShowFingerprintNotProvidedCommand();
        e.b.a.l.c_2<SettingsView> commands = b;
        commands.a(showFingerprintNotProvidedCommand).a(commands.a_4, showFingerprintNotProvidedCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (SettingsView showFingerPrintNotProvidedMessage : this.c) {
                showFingerPrintNotProvidedMessage.showFingerPrintNotProvidedMessage();
            }
            commands = b;
            commands.a(showFingerprintNotProvidedCommand).b(commands.a_4, showFingerprintNotProvidedCommand);
        }
    }

    /**
     * Builds a fresh argument-free command on each call; views in c get setOkResult once.
     */
    @Override
    public void setOkResult() {
        e.b.a.l.b setOkResultCommand = new SetOkResultCommand();
        e.b.a.l.c_2<SettingsView> commands = b;
        commands.a(setOkResultCommand).a(commands.a_4, setOkResultCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (SettingsView okResult : this.c) {
                okResult.setOkResult();
            }
            commands = b;
            commands.a(setOkResultCommand).b(commands.a_4, setOkResultCommand);
        }
    }

    /**
     * Runs the same two steps around the view loop, with no argument to capture.
     */
    @Override
    public void hidePinEditView() {
        e.b.a.l.b hidePinEditViewCommand = new HidePinEditViewCommand();
        e.b.a.l.c_2<SettingsView> commands = b;
        commands.a(hidePinEditViewCommand).a(commands.a_4, hidePinEditViewCommand);
        if (this.c != null && !this.c.isEmpty()) {
            for (SettingsView hidePinEditView : this.c) {
                hidePinEditView.hidePinEditView();
            }
            commands = b;
            commands.a(hidePinEditViewCommand).b(commands.a_4, hidePinEditViewCommand);
        }
    }
}

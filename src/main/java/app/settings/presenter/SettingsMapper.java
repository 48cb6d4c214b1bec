package app.settings.presenter;

import app.reminder.schedule.ReminderSchedule;
import app.reminder.usecase.ReminderEntityCreator;

public class SettingsMapper implements g.a.t.e_2 {

    public final ReminderEntityCreator repository;

    public SettingsMapper(SettingsPresenter settingsPresenter, ReminderEntityCreator reminderEntityCreator) {
        this.repository = reminderEntityCreator;
    }

    @Override
    public final Object a(Object obj) {
        // Forwards the schedule to execute; the constructor's presenter argument is never
        // stored.
        return this.repository.execute((ReminderSchedule) obj);
    }
}

package app.settings.presenter;

import app.reminder.schedule.ReminderSchedule;
import app.reminder.usecase.ReminderEntityCreator;

public class SaveEnabledReminderMapper implements g.a.t.e_2 {

    public final ReminderEntityCreator repository;

    public SaveEnabledReminderMapper(SettingsPresenter settingsPresenter, ReminderEntityCreator reminderEntityCreator) {
        this.repository = reminderEntityCreator;
    }

    @Override
    public final Object a(Object obj) {
        // Same body as SettingsMapper: the schedule goes to repository.execute; the presenter
        // argument is ignored.
        return this.repository.execute((ReminderSchedule) obj);
    }
}

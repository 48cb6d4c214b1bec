package app.settings.presenter;

import app.reminder.schedule.ReminderSchedule;

public class SaveReminderDaysMapper implements g.a.t.e_2 {

    public final SettingsPresenter presenter;

    public SaveReminderDaysMapper(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object a(Object obj) {
        // Reads reminderSaver through the presenter on each call instead of keeping its own
        // reference.
        return presenter.reminderSaver.execute((ReminderSchedule) obj);
    }
}

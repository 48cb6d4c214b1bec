/*
 * Two-argument function that unboxes the Integer days into the given schedule through
 * setDaysTillEvent and returns that same, mutated instance.
 */
package app.settings.presenter;

import app.reminder.schedule.ReminderSchedule;

public class SetReminderDaysFunction implements g.a.t.c_2 {

    public SetReminderDaysFunction(SettingsPresenter settingsPresenter) {
    }

    @Override
    public Object a(Object obj, Object days) {
        ReminderSchedule schedule = (ReminderSchedule) obj;
        schedule.setDaysTillEvent(((Integer) days).intValue());
        return schedule;
    }
}

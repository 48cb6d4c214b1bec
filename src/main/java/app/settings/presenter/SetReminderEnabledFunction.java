/*
 * Two-argument function that writes the Boolean argument into the schedule's enabled field,
 * declared on BaseParams, and returns the same mutated instance.
 */
package app.settings.presenter;

import app.reminder.BaseParams;
import app.reminder.schedule.ReminderSchedule;

public class SetReminderEnabledFunction implements g.a.t.c_2 {

    public SetReminderEnabledFunction(SettingsPresenter settingsPresenter) {
    }

    @Override
    public Object a(Object obj, Object enabled) {
        BaseParams schedule = (ReminderSchedule) obj;
        schedule.enabled = (Boolean) enabled;
        return schedule;
    }
}

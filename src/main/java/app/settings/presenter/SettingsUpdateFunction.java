package app.settings.presenter;

import app.reminder.schedule.ReminderSchedule;
import e.h.a.a.k.usecase.Pair;

public class SettingsUpdateFunction implements g.a.t.c_2 {

    public SettingsUpdateFunction(SettingsPresenter settingsPresenter) {
    }

    @Override
    public Object a(Object obj, Object time) {
        ReminderSchedule reminderSchedule = (ReminderSchedule) obj;
        // Pair.first and Pair.second go to setTime in that order; a non-Integer part throws.
        reminderSchedule.setTime(((Integer) ((Pair) time).first).intValue(), ((Integer) ((Pair) time).second).intValue());
        return reminderSchedule;
    }
}

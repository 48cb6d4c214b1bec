/*
 * Predicate that keeps a ReminderSchedule only when its enabled flag is true; callers share the
 * one static instance.
 */
package app.reminder.usecase;

import app.reminder.schedule.ReminderSchedule;

public final class EnabledScheduleFilter implements g.a.t.f_2 {

    public static final EnabledScheduleFilter instance = new EnabledScheduleFilter();

    @Override
    public final boolean a(Object obj) {
        return ((ReminderSchedule) obj).enabled;
    }

}

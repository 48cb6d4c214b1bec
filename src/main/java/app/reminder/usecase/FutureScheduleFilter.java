package app.reminder.usecase;

import app.reminder.schedule.ReminderSchedule;

import java.util.Date;

public final class FutureScheduleFilter implements g.a.t.f_2 {

    public static final FutureScheduleFilter instance = new FutureScheduleFilter();

    // keeps schedules whose date is now or later
    @Override
    public final boolean a(Object obj) {
        // Date.compareTo returns -1, 0 or 1, so this test is the same as >= 0.
        return ((ReminderSchedule) obj).date.compareTo(new Date()) > -1;
    }

}

/*
 * Step that cancels the alarm held for a schedule and passes the same schedule on unchanged.
 */
package app.reminder.usecase;

import app.reminder.storage.ReminderAlarmScheduler;
import app.reminder.schedule.ReminderSchedule;

public class ReminderCanceller implements g.a.t.e_2 {

    public final ReminderUseCase useCase;

    public ReminderCanceller(ReminderUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object a(Object obj) {
        ReminderUseCase useCase = this.useCase;
        ReminderSchedule schedule = (ReminderSchedule) obj;
        ReminderAlarmScheduler scheduler = (ReminderAlarmScheduler) useCase.listener;
        // The use case's listener must be a ReminderAlarmScheduler. Its alarmManager cancels
        // against the intent that createPendingIntent builds for this schedule.
        scheduler.alarmManager.cancel(scheduler.createPendingIntent(schedule));
        // Returning the input lets the rest of ReminderUseCase's chain keep working on the same
        // schedule.
        return schedule;
    }

}

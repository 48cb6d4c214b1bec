/*
 * Deferred action that asks the use case's listener, cast to ReminderAlarmScheduler, to schedule
 * the alarm for one captured schedule. ScheduleFunction creates it together with the save of that
 * same schedule.
 */
package app.reminder.usecase;

import app.reminder.storage.ReminderAlarmScheduler;
import app.reminder.schedule.ReminderSchedule;

public class ReminderScheduleRunnable implements g.a.t.a {

    public final ReminderUseCase useCase;
    public final ReminderSchedule schedule;

    public ReminderScheduleRunnable(ReminderUseCase useCase, ReminderSchedule schedule) {
        this.useCase = useCase;
        this.schedule = schedule;
    }

    @Override
    public final void run() {
        ReminderUseCase useCase = this.useCase;
        ReminderSchedule reminderSchedule = this.schedule;
        ((ReminderAlarmScheduler) useCase.listener).scheduleReminder(reminderSchedule);
    }

}

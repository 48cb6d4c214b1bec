package app.reminder.usecase;

import app.reminder.schedule.ReminderSchedule;
import e.h.a.a.k.schedule.CycleConfig;
import app.domain.usecase.time.Clock;

public class ScheduleTimeUpdater implements g.a.t.c_2 {

    public final ReminderUseCase useCase;

    public ScheduleTimeUpdater(ReminderUseCase useCase) {
        this.useCase = useCase;
    }

    // moves the reminder the configured number of days before the cycle date, at the configured hour and minute
    @Override
    public final Object a(Object obj, Object obj2) {
        ReminderUseCase reminderUseCase = this.useCase;
        ReminderSchedule reminderSchedule = (ReminderSchedule) obj;
        CycleConfig cycleConfig = (CycleConfig) obj2;
        Clock clock = reminderUseCase.clock;
        // For example, lastPeriod on day 20 with the defaults gives day 18 at 10:00. The schedule
        // is changed in place.
        reminderSchedule.setDate(clock.withTime(clock.addDays(cycleConfig.lastPeriod, -reminderSchedule.getDaysTillEvent()), reminderSchedule.getHour(), reminderSchedule.getMinute()));
        return reminderSchedule;
    }

}

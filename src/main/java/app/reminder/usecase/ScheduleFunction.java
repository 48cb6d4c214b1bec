/*
 * Final step of ReminderUseCase: it joins the result of entityCreator.run for a schedule with a
 * ReminderScheduleRunnable built for that same schedule.
 */
package app.reminder.usecase;

import app.reminder.schedule.ReminderSchedule;

public class ScheduleFunction implements g.a.t.e_2 {

    public final ReminderUseCase useCase;

    public ScheduleFunction(ReminderUseCase useCase) {
        this.useCase = useCase;
    }

    // saves the schedule, then registers its alarm
    @Override
    public final Object a(Object obj) {
        ReminderUseCase useCase = this.useCase;
        ReminderSchedule schedule = (ReminderSchedule) obj;
        return ((g.a.a) useCase.entityCreator.run(schedule)).a(g.a.a.a(new ReminderScheduleRunnable(useCase, schedule)));
    }

}

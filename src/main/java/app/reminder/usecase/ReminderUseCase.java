/*
 * Reschedules the type-0 reminder against the next cycle. The stored reminder is fetched through
 * typeMapper and kept only as a ReminderSchedule, and its alarm is cancelled before the enabled
 * check. It is then paired with a cycle from the marker, and ScheduleTimeUpdater gives it a new
 * date. FutureScheduleFilter removes past dates before ScheduleFunction saves and reschedules it.
 * The listener must be a ReminderAlarmScheduler and the marker a CycleRepositoryImpl.
 */
package app.reminder.usecase;

import app.cycle.CycleRepositoryImpl;
import app.reminder.ReminderListener;
import app.reminder.schedule.ReminderSchedule;
import e.h.a.a.k.schedule.Marker;
import e.h.a.a.k.usecase.CompletableUseCase;
import app.domain.usecase.time.Clock;

import java.util.Date;

public class ReminderUseCase extends CompletableUseCase {

    public final Clock clock;
    public final Marker source;
    public final ReminderListener listener;
    public final ReminderTypeMapper typeMapper;
    public final ReminderEntityCreator entityCreator;

    public ReminderUseCase(Clock clock, Marker marker, ReminderListener alarmScheduler, ReminderTypeMapper typeUseCase, ReminderEntityCreator saveUseCase) {
        this.clock = clock;
        this.source = marker;
        this.listener = alarmScheduler;
        this.typeMapper = typeUseCase;
        this.entityCreator = saveUseCase;
    }

    // cancels the stored reminder's alarm, recomputes its date from the next cycle and reschedules it if still upcoming
    @Override
    public Object run(Object v) {
        // Kind 0 is what ReminderSchedule.getKind returns. Cancelling comes before the enabled
        // filter, so a disabled reminder still loses its alarm.
        g.a.h_2 schedules = ((g.a.h_2)
                this.typeMapper.invoke(0)).a(ReminderSchedule.class)
                .d(new ReminderCanceller(this)).a(EnabledScheduleFilter.instance);
        Marker marker = this.source;
        // The clock supplies the current date, which is passed to getCycles with false;
        // ReminderDataLoader then turns each returned config into the cycle after it.
        Date date = this.clock.now();
        CycleRepositoryImpl cycleRepositoryImpl = (CycleRepositoryImpl) marker;
        // ScheduleTimeUpdater sets the date to daysTillEvent days before the cycle's lastPeriod,
        // at the stored hour and minute. For example, lastPeriod on the 20th with defaults gives
        // the 18th at 10:00, which is then kept only if it is not before now.
        return schedules.a(cycleRepositoryImpl.getCycles(date, false).flatMap(new ReminderDataLoader(this,
                marker)),
                new ScheduleTimeUpdater(this)).a(FutureScheduleFilter.instance).b(new ScheduleFunction(this));
    }

}

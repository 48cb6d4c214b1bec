/*
 * Maps a CycleConfig to the cycle that follows it, by calling getCycleAfter on the stored Marker,
 * which must be a CycleRepositoryImpl.
 */
package app.reminder.usecase;

import app.cycle.CycleRepositoryImpl;
import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.schedule.Marker;

public class ReminderDataLoader implements g.a.t.e_2 {

    public final Marker source;

    public ReminderDataLoader(ReminderUseCase reminderUseCase, Marker marker) {
        this.source = marker;
    }

    @Override
    public final Object a(Object obj) {
        return ((CycleRepositoryImpl) this.source).getCycleAfter((CycleConfig) obj);
    }

}

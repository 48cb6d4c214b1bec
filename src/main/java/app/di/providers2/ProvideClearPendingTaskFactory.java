/*
 * Supplies a ClearPendingTask: a() takes a Marker from markerProvider at call time, has AppModule
 * wrap it in a new task, passes the task with a fixed message to c_2.a and returns it.
 */
package app.di.providers2;

import e.h.a.a.k.schedule.Marker;
import app.cycle2.ClearPendingTask;

public final class ProvideClearPendingTaskFactory implements f.c.b {
    public final AppModule module;
    public final h.a.a<Marker> markerProvider;

    public ProvideClearPendingTaskFactory(AppModule module, h.a.a<Marker> markerProvider) {

        this.module = module;
        this.markerProvider = markerProvider;
    }

    @Override
    public Object a() {
        ClearPendingTask clearPendingTask = module.provideClearPendingTask(markerProvider.a());
        e.g.a.a.c.b.c_2.a(clearPendingTask, "Cannot return null from a non-@Nullable @Provides method");
        return clearPendingTask;
    }
}

/*
 * Builds an ActivationTracker by handing a Trackable, a Storage and a Clock, each read from its
 * own h.a.a field, to the module's createActivationTracker. The result is passed to c_2.a with a
 * fixed message and then returned. All four fields are set once by the constructor and never
 * reassigned.
 */
package app.di.factory;

import app.data.analytics.Trackable;
import analytics.activation.ActivationTracker;
import e.h.a.a.k.usecase.Storage;
import app.domain.usecase.time.Clock;

public final class ProvideActivationTrackerFactory implements f.c.b {
    public final DependencyFactory module;
    public final h.a.a<Trackable> presenterSource;
    public final h.a.a<Storage> handlerSource;
    public final h.a.a<Clock> interactorSource;

    /**
     * The result is typed Object, so a caller must cast it to ActivationTracker.
     */
    @Override
    public Object a() {
        // presenterSource supplies the Trackable, handlerSource the Storage and interactorSource
        // the Clock; all three are read on every call, so each call yields a new
        // ActivationTracker.
        ActivationTracker activationTracker = this.module.createActivationTracker(
                this.presenterSource.a(),
                this.handlerSource.a(),
                this.interactorSource.a());
        // The reference returned below is the same one passed here; what c_2.a returns is not
        // used.
        e.g.a.a.c.b.c_2.a(activationTracker, "Cannot return null from a non-@Nullable @Provides method");
        return activationTracker;
    }

    public ProvideActivationTrackerFactory(DependencyFactory module, h.a.a<Trackable> presenterSource, h.a.a<Storage> handlerSource, h.a.a<Clock> interactorSource) {
        this.module = module;
        this.presenterSource = presenterSource;
        this.handlerSource = handlerSource;
        this.interactorSource = interactorSource;
    }
}

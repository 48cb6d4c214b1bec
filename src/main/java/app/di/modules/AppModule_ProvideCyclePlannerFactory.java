/*
 * Factory that builds a CyclePlanner through AppModule.provideRepository, taking a Marker, a Clock
 * and a ReminderTypeUseCase from three providers that are supplied once, in the constructor.
 */
package app.di.modules;

import e.h.a.a.k.schedule.Marker;
import app.cycle2.CyclePlanner;
import app.reminder.usecase.ReminderTypeUseCase;
import app.domain.usecase.time.Clock;

public final class AppModule_ProvideCyclePlannerFactory implements f.c.b {

    public final AppModule module;
    public final h.a.a<Marker> endpointProvider;
    public final h.a.a<Clock> cacheProvider;
    public final h.a.a<ReminderTypeUseCase> storeProvider;

    @Override
    public Object a() {
        AppModule module = this.module;
        // The providers are read in the order of provideRepository's parameters, and all three are
        // read again on every a() call, so each call builds a new CyclePlanner from whatever the
        // providers return at that time.
        Marker endpoint = this.endpointProvider.a();
        Clock cache = this.cacheProvider.a();
        ReminderTypeUseCase store = this.storeProvider.a();

        CyclePlanner repository = module.provideRepository(endpoint, cache, store);
        e.g.a.a.c.b.c_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    public AppModule_ProvideCyclePlannerFactory(AppModule module, h.a.a<Marker> endpointProvider, h.a.a<Clock> cacheProvider, h.a.a<ReminderTypeUseCase> storeProvider) {
        this.module = module;
        this.endpointProvider = endpointProvider;
        this.cacheProvider = cacheProvider;
        this.storeProvider = storeProvider;
    }
}

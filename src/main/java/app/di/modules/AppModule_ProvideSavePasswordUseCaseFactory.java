/*
 * Wraps the module's provideSyncService. a() reads a SettingsStore, an AnalyticsEventSender and an
 * AuthObserver from their h.a.a fields, in that order, and passes them in the same order. The
 * result is sent to c_2.a with a fixed message and returned typed as Object.
 */
package app.di.modules;

import analytics.activation.AnalyticsEventSender;
import auth.AuthObserver;
import auth.verify.SavePasswordUseCase;
import app.settings2.SettingsStore;

/**
 * Supplies SavePasswordUseCase from provideSyncService, built on each call.
 */
public final class AppModule_ProvideSavePasswordUseCaseFactory implements f.c.b {

    public final AppModule module;
    public final h.a.a<SettingsStore> endpointProvider;
    public final h.a.a<AnalyticsEventSender> cacheProvider;
    public final h.a.a<AuthObserver> databaseProvider;

    @Override
    public Object a() {
        AppModule module = this.module;
        SettingsStore endpoint = this.endpointProvider.a();
        AnalyticsEventSender cache = this.cacheProvider.a();
        // The AuthObserver, such as the one from AppModule_ProvideAuthObserverFactory, is passed in
        // the database position.
        AuthObserver auth = this.databaseProvider.a();

        SavePasswordUseCase savePasswordUseCase =
                module.provideSyncService(endpoint, cache, auth);
        // The value checked here is the one returned; what c_2.a returns is dropped.
        e.g.a.a.c.b.c_2.a(savePasswordUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return savePasswordUseCase;
    }

    /**
     * The parameter order is SettingsStore, AnalyticsEventSender, AuthObserver, which matches both
     * the field list and the provideSyncService arguments.
     */
    public AppModule_ProvideSavePasswordUseCaseFactory(AppModule module, h.a.a<SettingsStore> endpointProvider, h.a.a<AnalyticsEventSender> cacheProvider, h.a.a<AuthObserver> databaseProvider) {
        this.module = module;
        this.endpointProvider = endpointProvider;
        this.cacheProvider = cacheProvider;
        this.databaseProvider = databaseProvider;
    }
}

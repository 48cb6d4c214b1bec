/*
 * Supplies a SaveFingerprintUseCase from a SettingsStore, an AnalyticsEventSender and an
 * AuthObserver. a() reads the three providers in that order and passes the values to AppModule,
 * which constructs a new use case with them in the same positions. It then hands the result with a
 * fixed message to c_2.a and returns it.
 */
package app.di.providers2;

import analytics.activation.AnalyticsEventSender;
import auth.AuthObserver;
import auth.verify.SaveFingerprintUseCase;
import app.settings2.SettingsStore;

public final class ProvideSaveFingerprintUseCaseFactory implements f.c.b {
    public final AppModule module;
    public final h.a.a<SettingsStore> settingsStoreProvider;
    public final h.a.a<AnalyticsEventSender> analyticsEventSenderProvider;
    public final h.a.a<AuthObserver> authObserverProvider;

    public ProvideSaveFingerprintUseCaseFactory(AppModule module, h.a.a<SettingsStore> settingsStoreProvider, h.a.a<AnalyticsEventSender> analyticsEventSenderProvider, h.a.a<AuthObserver> authObserverProvider) {

        this.module = module;
        this.settingsStoreProvider = settingsStoreProvider;
        this.analyticsEventSenderProvider = analyticsEventSenderProvider;
        this.authObserverProvider = authObserverProvider;
    }

    @Override
    public Object a() {
        SaveFingerprintUseCase authUseCase = module.provideSaveFingerprintUseCase(settingsStoreProvider.a(), analyticsEventSenderProvider.a(), authObserverProvider.a());
        e.g.a.a.c.b.c_2.a(authUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return authUseCase;
    }
}

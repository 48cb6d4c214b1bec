/*
 * Supplies a FingerprintAvailabilityCheck built from a SettingsStore and an AuthObserver. Each a()
 * call reads both providers afresh, the settings store first because Java evaluates arguments left
 * to right, so repeated calls give separate checks; the result goes with a fixed message to c_2.a
 * and is then returned.
 */
package app.di.providers2;

import auth.AuthObserver;
import auth.verify.FingerprintAvailabilityCheck;
import app.settings2.SettingsStore;

public final class ProvideFingerprintAvailabilityCheckFactory implements f.c.b {
    public final AppModule module;
    public final h.a.a<SettingsStore> settingsStoreProvider;
    public final h.a.a<AuthObserver> authObserverProvider;

    public ProvideFingerprintAvailabilityCheckFactory(AppModule module, h.a.a<SettingsStore> settingsStoreProvider, h.a.a<AuthObserver> authObserverProvider) {

        this.module = module;
        this.settingsStoreProvider = settingsStoreProvider;
        this.authObserverProvider = authObserverProvider;
    }

    @Override
    public Object a() {
        FingerprintAvailabilityCheck settingsUseCase = module.provideFingerprintAvailabilityCheck(settingsStoreProvider.a(), authObserverProvider.a());
        e.g.a.a.c.b.c_2.a(settingsUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return settingsUseCase;
    }
}

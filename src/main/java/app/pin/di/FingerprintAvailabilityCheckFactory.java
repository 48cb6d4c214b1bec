/*
 * Connects PinModule.provideFingerprintAvailabilityCheck to two providers; each a() call asks both
 * providers again, so the module sees whatever they return at call time.
 */
package app.pin.di;

import app.settings2.SettingsStore;
import auth.AuthObserver;
import auth.verify.FingerprintAvailabilityCheck;
import e.g.a.a.c.b.c_2;

/**
 * Builds FingerprintAvailabilityCheck through provideFingerprintAvailabilityCheck, pulling the
 * settings store and observer on every call.
 */
public final class FingerprintAvailabilityCheckFactory
    implements f.c.b {
  public final PinModule module;

  public final h.a.a<SettingsStore> storeProvider;

  public final h.a.a<AuthObserver> authObserverProvider;

  public FingerprintAvailabilityCheckFactory(PinModule module,
      h.a.a<SettingsStore> storeProvider,
      h.a.a<AuthObserver> authObserverProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.authObserverProvider = authObserverProvider;
  }

  @Override
  public Object a() {
    // The store provider is called before the observer provider, since Java evaluates arguments
    // left to right, and the module receives them in that order.
    FingerprintAvailabilityCheck fingerprintAvailabilityCheck = module.provideFingerprintAvailabilityCheck(storeProvider.a(), authObserverProvider.a());
    // The result is null-checked with this message before it is returned.
    c_2.a(fingerprintAvailabilityCheck, "Cannot return null from a non-@Nullable @Provides method");
    return fingerprintAvailabilityCheck;
  }
}

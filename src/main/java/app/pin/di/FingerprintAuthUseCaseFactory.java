/*
 * Wraps one module method as a no-argument factory: the module and both argument providers are
 * fixed at construction, and each a() call asks the two providers for their current values, builds
 * the use case through the module, and passes it with an error message to c_2.a before returning
 * it.
 */
package app.pin.di;

import auth.AuthObserver;
import auth.verify.FingerprintAuthUseCase;
import auth.verify.FingerprintAvailabilityCheck;
import e.g.a.a.c.b.c_2;

/**
 * Builds FingerprintAuthUseCase through PinModule.provideFingerprintAuthUseCase, pulling both
 * arguments from providers on every call.
 */
public final class FingerprintAuthUseCaseFactory
    implements f.c.b {
  public final PinModule module;

  public final h.a.a<AuthObserver> authObserverProvider;

  public final h.a.a<FingerprintAvailabilityCheck> availabilityCheckProvider;

  public FingerprintAuthUseCaseFactory(PinModule module,
      h.a.a<AuthObserver> authObserverProvider,
      h.a.a<FingerprintAvailabilityCheck> availabilityCheckProvider) {
    this.module = module;
    this.authObserverProvider = authObserverProvider;
    this.availabilityCheckProvider = availabilityCheckProvider;
  }

  @Override
  public Object a() {
    FingerprintAuthUseCase useCase = module.provideFingerprintAuthUseCase(authObserverProvider.a(), availabilityCheckProvider.a());
    c_2.a(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}

package app.pin.di;

import auth.AuthObserver;
import auth.verify.FingerprintAuthUseCase;
import auth.verify.FingerprintAvailabilityCheck;
import e.g.a.a.c.b.c_2;

/**
 * Builds FingerprintAuthUseCase through PinModule.provideRepository, pulling both arguments from
 * providers on every call.
 */
public final class PinRepositoryFactory
    implements f.c.b {
  public final PinModule module;

  public final h.a.a<AuthObserver> appRepositoryProvider;

  public final h.a.a<FingerprintAvailabilityCheck> managerProvider;

  public PinRepositoryFactory(PinModule module,
      h.a.a<AuthObserver> appRepositoryProvider,
      h.a.a<FingerprintAvailabilityCheck> managerProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public Object a() {
    // Returns a new use case for each call; nothing is cached here.
    FingerprintAuthUseCase repository = module.provideRepository(appRepositoryProvider.a(), managerProvider.a());
    c_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

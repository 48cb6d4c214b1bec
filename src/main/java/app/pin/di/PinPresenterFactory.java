/*
 * Produces a PinPresenter on each a() call by asking the validation provider and then the
 * fingerprint provider for values, passing them in that order to the module, and handing the
 * result with an error message to c_2.a before returning it. Nothing is cached here, so whether
 * instances are shared depends on the providers.
 */
package app.pin.di;

import app.pin.presenter.PinPresenter;
import auth.verify.FingerprintAuthUseCase;
import auth.verify.ValidatePasswordUseCase;
import e.g.a.a.c.b.c_2;

/**
 * A factory for fetching {@link PinPresenter}
 * instances from a {@link PinModule}.
 */
public final class PinPresenterFactory
    implements f.c.b {
  public final PinModule module;

  public final h.a.a<ValidatePasswordUseCase> validatePasswordUseCaseProvider;

  public final h.a.a<FingerprintAuthUseCase> fingerprintAuthUseCaseProvider;

  public PinPresenterFactory(PinModule module,
      h.a.a<ValidatePasswordUseCase> validatePasswordUseCaseProvider,
      h.a.a<FingerprintAuthUseCase> fingerprintAuthUseCaseProvider) {
    this.module = module;
    this.validatePasswordUseCaseProvider = validatePasswordUseCaseProvider;
    this.fingerprintAuthUseCaseProvider = fingerprintAuthUseCaseProvider;
  }

  /**
   * Gets a fully-constructed {@link PinPresenter} from a module.
   */
  @Override
  public Object a() {
    PinPresenter presenter = module.providePresenter(validatePasswordUseCaseProvider.a(), fingerprintAuthUseCaseProvider.a());
    c_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}

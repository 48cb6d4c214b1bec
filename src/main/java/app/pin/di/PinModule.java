package app.pin.di;

import android.app.Application;

import app.biometric.BiometricAuthenticator;
import app.pin.presenter.PinPresenter;
import app.settings2.SettingsStore;
import auth.AuthObserver;
import auth.verify.FingerprintAuthUseCase;
import auth.verify.FingerprintAvailabilityCheck;
import auth.verify.ValidatePasswordUseCase;

/**
 * Each provider builds a new instance per call. Method names differ from the types they return.
 */
public class PinModule {

  /**
   * Supplies the AuthObserver as a BiometricAuthenticator for the application.
   */
  public AuthObserver provideAppDatabase(Application application) {
    return new BiometricAuthenticator(application);
  }

  /**
   * Needs both the observer and the availability check.
   */
  public FingerprintAuthUseCase provideRepository(AuthObserver appRepository,
                                 FingerprintAvailabilityCheck manager) {
    return new FingerprintAuthUseCase(appRepository, manager);
  }

  public FingerprintAvailabilityCheck provideManager(SettingsStore storage,
                                            AuthObserver database) {
    return new FingerprintAvailabilityCheck(storage, database);
  }

  public ValidatePasswordUseCase provideStore(SettingsStore pinStore) {
    return new ValidatePasswordUseCase(pinStore);
  }

  public PinPresenter providePresenter(ValidatePasswordUseCase store,
                                          FingerprintAuthUseCase data) {
    return new PinPresenter(store, data);
  }
}

/*
 * Builds the objects behind the PIN screen from their dependencies. An Application yields a
 * BiometricAuthenticator used as the AuthObserver. A SettingsStore and that observer give the
 * availability check, and the observer and check together give the fingerprint use case. A
 * SettingsStore alone gives the password validator, and the two use cases give the presenter. The
 * factories in this package call these methods with values taken from providers.
 */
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
 * Each provider builds a new instance per call.
 */
public class PinModule {

  public AuthObserver provideAuthObserver(Application application) {
    return new BiometricAuthenticator(application);
  }

  public FingerprintAuthUseCase provideFingerprintAuthUseCase(AuthObserver authObserver,
                                 FingerprintAvailabilityCheck availabilityCheck) {
    return new FingerprintAuthUseCase(authObserver, availabilityCheck);
  }

  public FingerprintAvailabilityCheck provideFingerprintAvailabilityCheck(SettingsStore settingsStore,
                                            AuthObserver authObserver) {
    return new FingerprintAvailabilityCheck(settingsStore, authObserver);
  }

  public ValidatePasswordUseCase provideValidatePasswordUseCase(SettingsStore settingsStore) {
    return new ValidatePasswordUseCase(settingsStore);
  }

  public PinPresenter providePresenter(ValidatePasswordUseCase validatePasswordUseCase,
                                          FingerprintAuthUseCase fingerprintAuthUseCase) {
    return new PinPresenter(validatePasswordUseCase, fingerprintAuthUseCase);
  }
}

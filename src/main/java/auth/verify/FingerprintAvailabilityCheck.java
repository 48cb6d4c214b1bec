/*
 * Decides whether fingerprint login applies. If there is a stored profile, enrolled biometrics and
 * a working authenticator, it maps profile.cache through FingerprintEnabledCheck to a Boolean.
 * Each failed precondition returns n.a with its own exception instead. A false result here is
 * turned into FingerprintUnavailableException later by FingerprintResultCheck.
 */
package auth.verify;

import app.profile.prefs.ProfilePreferences;
import auth.AuthObserver;
import auth.error.FingerprintDisabledException;
import auth.error.FingerprintUnavailableException;
import app.settings2.Settings;
import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.ObservableUseCase;
import e.h.a.a.k.usecase.error.NullTypeException;
import g.a.n;

public class FingerprintAvailabilityCheck extends ObservableUseCase<Void, Boolean> {

    public final SettingsStore profileRepository;
    public final AuthObserver authObserver;

    public FingerprintAvailabilityCheck(SettingsStore profileRepository, AuthObserver authObserver) {
        this.profileRepository = profileRepository;
        this.authObserver = authObserver;
    }

    @Override
    public n run(Void aVoid) {

        Settings profileEntity = ((ProfilePreferences) profileRepository).getProfile();
        if (profileEntity == null)
            return n.a(new NullTypeException("Failed to check FingerprintAuth. Profile is null"));

        // Enrollment is checked first, so a device with nothing enrolled reports
        // FingerprintUnavailableException even if it also cannot authenticate.
        if(!(authObserver.hasEnrolledBiometrics())){
            return n.a(new FingerprintUnavailableException());
        }

        if(!(authObserver.canAuthenticate())){
            return n.a(new FingerprintDisabledException());
        }

        return n.b(profileEntity.cache)
                .d(new FingerprintEnabledCheck(this));

    }
}

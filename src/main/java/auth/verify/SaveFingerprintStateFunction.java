/*
 * Binds the requested fingerprint flag and the loaded profile. This lets
 * SaveFingerprintUseCase.applyFingerprintResult be applied to the AuthState as it flows through
 * the chain.
 */
package auth.verify;

import auth.AuthState;
import app.settings2.Settings;
import e.h.a.a.k.usecase.error.WrappedException;
import g.a.t.e_2;

public class SaveFingerprintStateFunction implements e_2 {
    public final SaveFingerprintUseCase saveFingerprintUseCase;
    public final Boolean fingerprintEnabled;
    public final Settings profile;

    public SaveFingerprintStateFunction(SaveFingerprintUseCase saveFingerprintUseCase, Boolean fingerprintEnabled, Settings profile) {
        this.saveFingerprintUseCase = saveFingerprintUseCase;
        this.fingerprintEnabled = fingerprintEnabled;
        this.profile = profile;
    }

    @Override
    public AuthState a(Object state) throws WrappedException {

        // The incoming value is profile.cache as passed on by SaveFingerprintUseCase.run, cast
        // back to AuthState.
        return this.saveFingerprintUseCase.applyFingerprintResult(fingerprintEnabled, profile, (AuthState) state);
    }

}

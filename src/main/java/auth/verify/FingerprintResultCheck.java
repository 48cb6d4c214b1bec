/*
 * Turns a false availability result into FingerprintUnavailableException and passes true on.
 * Authentication therefore proceeds only when fingerprint is enabled.
 */
package auth.verify;

import auth.error.FingerprintUnavailableException;
import g.a.t.e_2;

public class FingerprintResultCheck implements e_2 {

    public FingerprintResultCheck(FingerprintAuthUseCase authUseCase) {

    }

    @Override
    public Object a(Object state) throws FingerprintUnavailableException {
        // The input must be a Boolean. A null would fail on unboxing.
        if (!((Boolean) state)) {
            throw new FingerprintUnavailableException();
        }
        return true;
    }

}

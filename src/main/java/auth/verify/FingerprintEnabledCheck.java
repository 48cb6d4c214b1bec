/*
 * Maps a profile AuthState to true only when its type is 2, meaning password and fingerprint.
 */
package auth.verify;

import auth.AuthState;
import g.a.t.e_2;

public class FingerprintEnabledCheck implements e_2 {

    /**
     * The argument is not kept.
     */
    public FingerprintEnabledCheck(FingerprintAvailabilityCheck availabilityCheck) {
    }

    @Override
    public Boolean a(Object cache) {
        // 2: password and fingerprint
        return ((AuthState) cache).type == 2;
    }


}

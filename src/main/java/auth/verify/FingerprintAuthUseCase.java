/*
 * Runs fingerprint authentication in three steps. The result of FingerprintAvailabilityCheck
 * passes through FingerprintResultCheck, which throws unless fingerprint is enabled.
 * FingerprintAuthFunction then builds the prompt.
 */
package auth.verify;

import auth.AuthObserver;
import e.h.a.a.k.usecase.CompletableUseCase;

public class FingerprintAuthUseCase extends CompletableUseCase<Void> {

    public final AuthObserver authObserver;
    public final FingerprintAvailabilityCheck availabilityCheck;

    public FingerprintAuthUseCase(AuthObserver authObserver, FingerprintAvailabilityCheck availabilityCheck) {
        this.authObserver = authObserver;
        this.availabilityCheck = availabilityCheck;
    }

    @Override
    public g.a.a run(Void aVoid) {
        return availabilityCheck.run(null)
                .d(new FingerprintResultCheck(this))
                .b(new FingerprintAuthFunction(this));
    }
}

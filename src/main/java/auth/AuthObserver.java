/*
 * Abstracts the biometric checks and prompt used by the auth use cases. authenticate reports its
 * outcome through the given CompletableEmitter.
 */
package auth;

import io.reactivex.CompletableEmitter;

import java.util.concurrent.Executor;

public interface AuthObserver {
    boolean canAuthenticate();

    boolean hasEnrolledBiometrics();

    void authenticate(String title, String negativeButtonText, Executor executor, CompletableEmitter listener);
}

/*
 * Runs the platform BiometricPrompt and turns its outcome into a signal on an RxJava
 * CompletableEmitter. Success completes the emitter. The negative button or a cancel error fails
 * it with AuthCanceledException, and any other error fails it with AuthException carrying the
 * platform message. Both availability checks require API level 28 (P) or later before asking
 * FingerprintManagerCompat, so they return false on older devices.
 */
package app.biometric;

import android.app.Application;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import auth.AuthObserver;
import auth.error.AuthCanceledException;
import auth.error.AuthException;
import io.reactivex.CompletableEmitter;

import java.util.concurrent.Executor;

public class BiometricAuthenticator implements AuthObserver {

    public final Application application;
    public final FingerprintManagerCompat fingerprintSupport;
    /**
     * Nothing in this class assigns it, so whatever value it holds at call time goes straight to
     * BiometricPrompt.authenticate.
     */
    public CancellationSignal cancellationSignal;

    public BiometricAuthenticator(Application application){
        this.application = application;
        this.fingerprintSupport = FingerprintManagerCompat.from(application);
    }

    /**
     * True only on API 28 or later with at least one enrolled fingerprint.
     */
    @Override
    public boolean canAuthenticate() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && fingerprintSupport.hasEnrolledFingerprints();
    }

    /**
     * True only on API 28 or later when fingerprint hardware is detected; enrollment is not
     * consulted.
     */
    @Override
    public boolean hasEnrolledBiometrics() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && fingerprintSupport.isHardwareDetected();
    }



    @Override
    public void authenticate(String title, String negativeButtonText, Executor executor, CompletableEmitter listener) {
        new BiometricPrompt.Builder(application)
                .setTitle(title)
                .setNegativeButton(negativeButtonText, executor, (dialog, which) -> {
                    // The negative button counts as a cancel, the same as a cancel error code.
                    listener.onError(new AuthCanceledException());

                })
                .build()
                .authenticate(cancellationSignal, executor, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        // Cancel codes map to AuthCanceledException so callers can tell a
                        // dismissal from a real failure.
                        if(isCancelCode(errorCode)){
                            listener.onError(new AuthCanceledException());
                        }
                        else {
                            listener.onError(new AuthException(errString.toString()));
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        listener.onComplete();

                    }

                    // A rejected attempt is not terminal: the emitter stays open and the prompt
                    // can take another try.
                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();

                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        super.onAuthenticationHelp(helpCode, helpString);
                    }
                });
    }

    /**
     * Both the user cancel code and the system cancel code count; any other code is a real error.
     */
    public boolean isCancelCode(int errorCode){
        return errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED
                || errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED;
    }
}

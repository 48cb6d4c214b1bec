/*
 * Builds the fingerprint prompt once availability is confirmed, and ignores its input value. It
 * takes the use case's observer as a BiometricAuthenticator and loads the title and cancel labels
 * from resources. It then returns the wrapped BiometricAuthRequest as its result.
 */
package auth.verify;

import android.os.CancellationSignal;

import app.biometric.BiometricAuthRequest;
import app.biometric.BiometricAuthenticator;
import com.jalroro.pregnancy.periodtracker.R;
import g.a.t.e_2;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Executor;

public class FingerprintAuthFunction implements e_2 {

    public final FingerprintAuthUseCase authUseCase;

    public FingerprintAuthFunction(FingerprintAuthUseCase authUseCase) {
        this.authUseCase = authUseCase;
    }

    @Override
    public Object a(Object available) {

        // The cast requires the injected AuthObserver to be a BiometricAuthenticator.
        BiometricAuthenticator authenticator = (BiometricAuthenticator) authUseCase.authObserver;
        String title = authenticator.application.getString(R.string.auth_fingerprint_title);
        String cancel = authenticator.application.getString(android.R.string.cancel);
        // Prompt callbacks run on the main thread executor. Context.getMainExecutor needs API 28
        // or later.
        Executor mainExecutor = authenticator.application.getMainExecutor();
        // A fresh CancellationSignal is stored on the authenticator for each prompt, replacing any
        // earlier one.
        authenticator.cancellationSignal = new CancellationSignal();
        BiometricAuthRequest request = new BiometricAuthRequest(authenticator, title, cancel, mainExecutor);
        ObjectHelper.requireNonNull(request, "source is null");
        return e.g.a.a.c.b.c_2.a(new g.a.u.e.a.b(request));
    }

}

/*
 * Adapts a biometric prompt to an RxJava Completable. Subscribing hands the stored title, button
 * text and executor, plus the subscriber's emitter, to BiometricAuthenticator.authenticate, which
 * later completes or fails that emitter.
 */
package app.biometric;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.concurrent.Executor;

public class BiometricAuthRequest implements CompletableOnSubscribe {
    public final BiometricAuthenticator service;
    public final String title;
    public final String negativeButtonText;
    public final Executor executor;

    public BiometricAuthRequest(BiometricAuthenticator service,
                                String title, String negativeButtonText, Executor executor){
        this.service = service;
        this.title = title;
        this.negativeButtonText = negativeButtonText;
        this.executor = executor;
    }

    /**
     * Each subscription opens a new prompt.
     */
    @Override
    public void subscribe(CompletableEmitter emitter) {
        service.authenticate(title, negativeButtonText, executor, emitter);
    }
}

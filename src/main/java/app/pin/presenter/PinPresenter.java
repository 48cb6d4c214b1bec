/*
 * Presenter for the PIN screen's fingerprint path. b() calls subscribe, which runs
 * fingerprintAuthUseCase.execute(null) and keeps the result in disposables. The success callback
 * calls setFingerPrintAuthSuccess on e_4, and the error callback goes to handleError, which picks
 * how e_4 shows fingerprint availability or the error. a() disposes everything collected.
 */
package app.pin.presenter;

import app.pin.view.PinView;
import auth.error.AuthCanceledException;
import auth.error.AuthException;
import auth.verify.FingerprintAuthUseCase;
import auth.verify.ValidatePasswordUseCase;
import e.h.a.a.k.usecase.error.WrappedException;
import e.b.a.d_2;
import io.reactivex.disposables.CompositeDisposable;

public class PinPresenter extends d_2<PinView> {

    public final FingerprintAuthUseCase fingerprintAuthUseCase;
    public final ValidatePasswordUseCase validatePasswordUseCase;

    public PinPresenter(ValidatePasswordUseCase validatePasswordUseCase, FingerprintAuthUseCase fingerprintAuthUseCase) {

        this.validatePasswordUseCase = validatePasswordUseCase;
        this.fingerprintAuthUseCase = fingerprintAuthUseCase;
    }

    @Override
    public void a() {

        // A disposed CompositeDisposable disposes anything added to it later, so a subscribe after
        // this call stops at once.
        disposables.dispose();
    }

    @Override
    public void b() {

        subscribe();
    }

    public final void subscribe() {

        // The second callback casts whatever it receives to Throwable before handing it to
        // handleError.
        disposables.add(fingerprintAuthUseCase.execute(null).a(new g.a.t.a() {
            @Override
            public final void run() {
            e_4.setFingerPrintAuthSuccess();
            }
        }, new g.a.t.d_2() {
            @Override
            public final void a(Object obj) {
                PinPresenter.this.handleError((Throwable) obj);
            }
        }));
    }

    // Only a wrapped auth error keeps the fingerprint option: a cancellation re-offers it,
    // any other auth failure shows the wrapper's message.
    public void handleError(Throwable error) {

        if (!(error instanceof WrappedException)) {
            e_4.showFingerPrintAvailable(false);
            return;
        }
        // A null cause fails both instanceof checks and so hides the fingerprint option.
        Throwable cause = ((WrappedException) error).cause;
        if (!(cause instanceof AuthException)) {
            e_4.showFingerPrintAvailable(false);
        } else if (cause instanceof AuthCanceledException) {
            e_4.showFingerPrintAvailable(true);
        } else {
            e_4.showFingerPrintAuthError(error.getMessage());
        }
    }

    /**
     * Initialized with the other field initializers before the constructor body runs, even though
     * it is declared last.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
}

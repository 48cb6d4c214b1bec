package app.data.stream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableObserverBase implements Observer, Disposable {

    /**
     * Starts as null. It holds the first upstream, or DisposableHelper.DISPOSED once dispose() has run.
     */
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    // Accepts a single upstream; a second one is disposed and reported as an error.
    @Override
    public final void onSubscribe(Disposable d) {
        ObjectHelper.requireNonNull(d, "next is null");
        // Only the first non-null upstream is stored. Any later one loses the compareAndSet.
        if (!upstream.compareAndSet(null, d)) {
            d.dispose();
            // A late upstream that arrives after dispose() is expected and is dropped without an error.
            if (upstream.get() != DisposableHelper.DISPOSED) {
                String name = getClass().getName();
                e.g.a.a.c.b.c_2.a(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name
                        + " multiple times. Please create a fresh instance of " + name
                        + " and subscribe that to the target source instead."));
            }
        }
    }

    /**
     * Errors and completion are ignored unless a subclass overrides these.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    // Disposes the upstream.
    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    // Whether the upstream has been disposed.
    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}

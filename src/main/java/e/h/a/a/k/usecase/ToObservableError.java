/*
 * Error mapper used by ObservableUseCase.execute: it wraps the Throwable argument in
 * WrappedException and passes that to g.a.n.a.
 */
package e.h.a.a.k.usecase;

import e.h.a.a.k.usecase.error.WrappedException;
import g.a.t.e_2;

public final class ToObservableError implements e_2 {
    public static final ToObservableError INSTANCE = new ToObservableError();

    @Override
    public final Object a(Object o) {
        Throwable throwable = (Throwable) o;
        return g.a.n.a(new WrappedException(throwable));
    }
}

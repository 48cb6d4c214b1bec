/*
 * Error mapper that CompletableUseCase.execute hands to a: it casts its argument to Throwable,
 * wraps it in WrappedException and passes that to g.a.a.a.
 */
package e.h.a.a.k.usecase;

import e.h.a.a.k.usecase.error.WrappedException;
import g.a.t.e_2;

public final class ToCompletableError implements e_2 {
    public static final ToCompletableError INSTANCE = new ToCompletableError();

    @Override
    public final Object a(Object o) {
        Throwable throwable = (Throwable) o;
        return g.a.a.a(new WrappedException(throwable));
    }
}

/*
 * Error mapper used by MaybeUseCase.execute: it casts its argument to Throwable, wraps it in a
 * WrappedException, and passes that, inside a new g.a.u.e.c.e_2, to e.g.a.a.c.b.c_2.a.
 */
package e.h.a.a.k.usecase;

import e.h.a.a.k.usecase.error.WrappedException;
import g.a.t.e_2;
import io.reactivex.internal.functions.ObjectHelper;

public final class ToSingleError implements e_2 {
    public static final ToSingleError INSTANCE = new ToSingleError();

    @Override
    public final Object a(Object o) {
        Throwable throwable = (Throwable) o;
        WrappedException exception = new WrappedException(throwable);
        ObjectHelper.requireNonNull(exception, "exception is null");
        return e.g.a.a.c.b.c_2.a(new g.a.u.e.c.e_2(exception));
    }
}

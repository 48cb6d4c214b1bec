/*
 * Casts its argument to Throwable, wraps it in a WrappedException and passes that to g.a.f_2.a; an
 * argument that is not a Throwable throws ClassCastException.
 */
package e.h.a.a.k.usecase;

import e.h.a.a.k.usecase.error.WrappedException;
import g.a.t.e_2;

public final class ToMaybeError implements e_2 {
    public static final ToMaybeError INSTANCE = new ToMaybeError();

    @Override
    public final Object a(Object o) {
        Throwable throwable = (Throwable) o;
        return g.a.f_2.a(new WrappedException(throwable));
    }
}

package app.common.rx.util;

import e.h.a.a.k.usecase.error.NullTypeException;

/**
 * The error result the queries return for a missing parameter.
 */
public final class RxErrors {

    public static g.a.n error(String message) {
        return g.a.n.a(new NullTypeException(message));
    }
}

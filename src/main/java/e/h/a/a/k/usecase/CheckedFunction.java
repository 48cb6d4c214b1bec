/*
 * Base for functions that may throw: subclasses implement apply2, applyWrapped turns any Exception
 * from it into a WrappedException, and applyOrDefault and execute return the given default
 * instead. Throwables that are not Exceptions, such as Errors, still propagate.
 */
package e.h.a.a.k.usecase;

import e.h.a.a.k.usecase.error.NullTypeException;
import e.h.a.a.k.usecase.error.WrappedException;

public abstract class CheckedFunction<P, R> {
    public abstract R apply2(P param) throws WrappedException, NullTypeException;

    public R applyWrapped(P param) throws WrappedException {
        try {
            return apply2(param);
        } catch (Exception e) {
            throw new WrappedException(e);
        }
    }

    public R applyOrDefault(P param, R def) {
        try {
            return applyWrapped(param);
        } catch (WrappedException e) {
            return def;
        }
    }

    public R execute(P param, R def) {
        return applyOrDefault(param, def);
    }
}

/*
 * Keeps the wrapped throwable only in its own field; the implicit super() leaves Throwable's cause
 * unset, so getCause() returns null.
 */
package e.h.a.a.k.usecase.error;

public final class WrappedException extends UseCaseException {
    public final Throwable cause;

    public WrappedException(Throwable cause) {
        this.cause = cause;
    }
}

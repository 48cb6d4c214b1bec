/*
 * Abstract checked base of NullTypeException, UseCaseFailure and WrappedException; its
 * constructors pass a message or cause on to Exception.
 */
package e.h.a.a.k.usecase.error;

public abstract class UseCaseException extends Exception {
    public UseCaseException() {
    }

    public UseCaseException(String message) {
        super(message);
    }

    public UseCaseException(Throwable cause) {
        super(cause);
    }
}

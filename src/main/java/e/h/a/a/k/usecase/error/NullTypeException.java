/*
 * Checked failure with a message, thrown by RestrictionSaver.apply2 when the type is null.
 */
package e.h.a.a.k.usecase.error;

public class NullTypeException extends UseCaseException {
    public NullTypeException(String message) {
        super(message);
    }
}

/*
 * Checked failure carrying either nothing or a cause handed to Exception.
 */
package e.h.a.a.k.usecase.error;

public class UseCaseFailure extends UseCaseException {
    public UseCaseFailure() {
    }

    public UseCaseFailure(Throwable cause) {
        super(cause);
    }
}

/*
 * Marks a canceled authentication, as an AuthException with a fixed message.
 */
package auth.error;

public class AuthCanceledException extends AuthException {
    public AuthCanceledException() {
        super("AuthCanceledException");
    }
}

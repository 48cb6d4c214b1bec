package auth.error;

/**
 * Checked base exception for authentication errors, carrying only a message.
 */
public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}

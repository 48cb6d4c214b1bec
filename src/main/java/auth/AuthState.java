/*
 * Mutable authentication settings kept in the profile: an auth type code and the password.
 */
package auth;

public class AuthState {
    // 0: no password, 1: password, 2: password and fingerprint
    public int type;
    /**
     * This is null when no password is set. SavePasswordUseCase clears it whenever it sets type 0.
     */
    public String password;

    public AuthState(int type, String password) {
        this.type = type;
        this.password = password;
    }

    public void setType(int type) {
        this.type = type;
    }
}

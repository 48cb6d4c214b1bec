/*
 * "Password Set" event, labelled Fingerprint or Code by the password base class.
 */
package app.data.analytics.events;

public class PasswordSetEvent extends PasswordEvent {
    public PasswordSetEvent(int type, String password) {
        super("Password Set", type);
    }
}

/*
 * "Password Removed" event whose Type label comes from the password base class.
 */
package app.data.analytics.events;

public class PasswordRemovedEvent extends PasswordEvent {
    public PasswordRemovedEvent(int type) {
        super("Password Removed", type);
    }
}

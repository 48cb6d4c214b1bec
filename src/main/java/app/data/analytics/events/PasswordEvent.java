/*
 * Shared base for password events: type 2 is labelled Fingerprint and every other type Code, under
 * "Type".
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public class PasswordEvent extends AnalyticsEvent {
    public PasswordEvent(String name, int type) {
        super(name);
        this.properties.put("Type", type == 2 ? "Fingerprint" : "Code");
    }
}

package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

/**
 * Identification event; user_id is present only when a non-null id is given.
 */
public class IdentificationEvent extends AnalyticsEvent {
    public IdentificationEvent(String userId) {
        super("Identification");
        // A missing id clears the property instead of storing null
        if (userId == null) {
            this.properties.remove("user_id");
        } else {
            this.properties.put("user_id", userId);
        }
    }
}

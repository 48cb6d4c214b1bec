/*
 * Session activation event with a fixed Cyrillic name and no properties.
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public class SessionActivationEvent extends AnalyticsEvent {
    public SessionActivationEvent() {
        super("Активация сессии");
    }
}

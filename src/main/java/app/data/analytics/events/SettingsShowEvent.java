/*
 * Analytics event named "Settings Show" that adds nothing to its map.
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public class SettingsShowEvent extends AnalyticsEvent {
    public SettingsShowEvent() {
        super("Settings Show");
    }
}

/*
 * Analytics event named "Mark Period" that adds no properties of its own.
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public class MarkPeriodEvent extends AnalyticsEvent {
    public MarkPeriodEvent() {
        super("Mark Period");
    }
}

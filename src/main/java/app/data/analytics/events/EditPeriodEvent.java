/*
 * Analytics event named "Edit Period" that adds no properties of its own.
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public class EditPeriodEvent extends AnalyticsEvent {
    public EditPeriodEvent() {
        super("Edit Period");
    }
}

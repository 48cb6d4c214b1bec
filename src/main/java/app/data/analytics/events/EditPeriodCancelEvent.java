/*
 * Analytics event named "Edit Period Cancel" that adds no properties.
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public class EditPeriodCancelEvent extends AnalyticsEvent {
    public EditPeriodCancelEvent() {
        super("Edit Period Cancel");
    }
}

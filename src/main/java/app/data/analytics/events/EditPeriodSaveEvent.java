/*
 * Analytics event named "Edit Period Save" that adds no properties of its own.
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public class EditPeriodSaveEvent extends AnalyticsEvent {
    public EditPeriodSaveEvent() {
        super("Edit Period Save");
    }
}

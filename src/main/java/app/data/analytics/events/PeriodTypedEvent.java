/*
 * Shared base that labels an integer type under "Type": 0 becomes "Period", 1 "Ovulation", and
 * anything else "Unknown".
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public abstract class PeriodTypedEvent extends AnalyticsEvent {
    public PeriodTypedEvent(String name, int type) {
        super(name);
        this.properties.put("Type", type != 0 ? type != 1 ? "Unknown" : "Ovulation" : "Period");
    }
}

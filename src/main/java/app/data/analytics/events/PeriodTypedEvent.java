package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public abstract class PeriodTypedEvent extends AnalyticsEvent {
    public PeriodTypedEvent(String name, int type) {
        super(name);
        String unknownType = "Unknown";
        String ovulationType = "Ovulation";
        String periodType = "Period";
        // Type 0 reports Period, 1 Ovulation, and any other value Unknown.
        this.properties.put("Type", type != 0 ? type != 1 ? unknownType : ovulationType : periodType);
    }
}

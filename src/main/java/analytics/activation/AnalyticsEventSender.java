/*
 * Forwards a non-null AnalyticsEvent to the injected Trackable. Other classes here call it through
 * applyWrapped. logEvent goes through applyOrDefault with a fallback the caller supplies.
 */
package analytics.activation;

import app.data.analytics.AnalyticsEvent;
import app.data.analytics.Trackable;
import e.h.a.a.k.usecase.CheckedFunction;
import e.h.a.a.k.usecase.error.NullTypeException;

public class AnalyticsEventSender extends CheckedFunction<AnalyticsEvent, Void> {

    public final Trackable analytics;

    public AnalyticsEventSender(Trackable analytics) {
        this.analytics = analytics;
    }

    @Override
    public Void apply2(AnalyticsEvent event) throws NullTypeException {

        // Null is rejected here, so Trackable never receives a null event.
        if (event == null) throw new NullTypeException("AnalyticsEvent cannot be null");

        this.analytics.onEvent(event);

        return null;
    }

    public Void logEvent(AnalyticsEvent event, Void def) {
        return applyOrDefault(event, def);
    }
}

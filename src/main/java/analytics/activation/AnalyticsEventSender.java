package analytics.activation;

import app.data.stream.EventDispatcher;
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
    public Void applyWrapped(AnalyticsEvent event) throws NullTypeException {

        if (event == null) throw new NullTypeException("AnalyticsEvent cannot be null");

        ((EventDispatcher) this.analytics).events.b(event);

        return null;
    }
}

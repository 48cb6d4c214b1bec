/*
 * Supplies the AnalyticsEventSender that RatePresenter and the banner handlers log their events
 * with: a() casts the app component to DaggerAppComponent and calls getAnalytics() each time it
 * runs.
 */
package rate.di.factory;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import analytics.activation.AnalyticsEventSender;

public class ReminderProvider
    implements h.a.a
{

    public final AppComponent component;

    @Override
    public Object a()
    {
        AnalyticsEventSender analyticseventsender = ((DaggerAppComponent)component).getAnalytics();
        e.g.a.a.c.b.c_2.a(analyticseventsender, "Cannot return null from a non-@Nullable component method");
        return analyticseventsender;
    }

    public ReminderProvider(AppComponent appcomponent)
    {
        component = appcomponent;
    }
}

/*
 * Exposes the component's analytics sender as a Provider of AnalyticsEventSender and reads it
 * through getAnalytics on each get call. The held AppComponent must be a DaggerAppComponent, or
 * the cast in get throws ClassCastException.
 */
package app.notes.di;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import analytics.activation.AnalyticsEventSender;
import javax.inject.Provider;

/**
 * Database factory class.
 */
public class DatabaseFactory implements Provider<AnalyticsEventSender> {

  public final AppComponent provider;

  public DatabaseFactory(AppComponent provider) {
    this.provider = provider;
  }

  @Override public AnalyticsEventSender get() {
    AnalyticsEventSender sender = ((DaggerAppComponent) provider).getAnalytics();
    e.g.a.a.c.b.c_2.a(sender, "Cannot return null from a non-@Nullable component method");
    return sender;
  }
}

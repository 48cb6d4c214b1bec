/*
 * Provider that reads the Clock from the app component on every get(). Any AppComponent that is
 * not a DaggerAppComponent makes the cast throw ClassCastException.
 */
package app.reminder2;

import app.domain.usecase.time.Clock;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import e.g.a.a.c.b.c_2;
import javax.inject.Provider;

public class ClockProvider implements Provider<Clock> {
  public final AppComponent component;

  @Override
  public Clock get() {
    Clock preferences = ((DaggerAppComponent)component).getClock();
    c_2.a(preferences, "Cannot return null from a non-@Nullable component method");
    return preferences;
  }

  public ClockProvider(AppComponent component) {
    this.component = component;
  }
}

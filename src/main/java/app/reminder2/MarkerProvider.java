/*
 * Provider that calls getCalendarRepository on the app component each time get() runs. The
 * component must be a DaggerAppComponent, or the cast throws.
 */
package app.reminder2;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import e.h.a.a.k.schedule.Marker;
import e.g.a.a.c.b.c_2;
import javax.inject.Provider;

public class MarkerProvider implements Provider<Marker> {
  public final AppComponent component;

  @Override
  public Marker get() {
    Marker marker = ((DaggerAppComponent)component).getCalendarRepository();
    c_2.a(marker, "Cannot return null from a non-@Nullable component method");
    return marker;
  }

  public MarkerProvider(AppComponent component) {
    this.component = component;
  }
}

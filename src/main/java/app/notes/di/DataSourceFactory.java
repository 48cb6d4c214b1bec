/*
 * Exposes the component's note store as a Provider of Tracked. Get casts the held AppComponent to
 * DaggerAppComponent, so any other AppComponent implementation fails there with a
 * ClassCastException.
 */
package app.notes.di;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.log.tags.Tracked;
import javax.inject.Provider;

/**
 * Data source factory class.
 */
public class DataSourceFactory implements Provider<Tracked> {

  public final AppComponent provider;

  public DataSourceFactory(AppComponent provider) {
    this.provider = provider;
  }

  @Override public Tracked get() {
    Tracked tracked = ((DaggerAppComponent) provider).getNoteStore();
    e.g.a.a.c.b.c_2.a(tracked, "Cannot return null from a non-@Nullable component method");
    return tracked;
  }
}

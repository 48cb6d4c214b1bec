package app.di;

import javax.inject.Provider;

/**
 * Supplies a fresh subcomponent builder from the app component.
 */
public class SessionEventFactory implements Provider {

  public final DaggerAppComponent component;

  public SessionEventFactory(DaggerAppComponent daggerAppComponent) {
    this.component = daggerAppComponent;
  }

  /**
   * Each call creates a new inner builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new SessionInjectorBuilder(null);
  }
}

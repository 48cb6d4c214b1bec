package app.di;

import javax.inject.Provider;

/**
 * Supplies a fresh subcomponent builder from the app component.
 */
public class NotificationSentEventFactory implements Provider {

  public final DaggerAppComponent component;

  public NotificationSentEventFactory(DaggerAppComponent daggerAppComponent) {
    this.component = daggerAppComponent;
  }

  /**
   * Each call creates a new inner builder tied to this component instance.
   */
  @Override public Object get() {
    return component.new NotificationSentInjectorBuilder(null);
  }
}

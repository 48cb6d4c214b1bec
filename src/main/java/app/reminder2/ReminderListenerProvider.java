package app.reminder2;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.reminder.ReminderListener;
import e.g.a.a.c.b.c_2;
import javax.inject.Provider;

/**
 * Supplies the ReminderListener from the component's reminderSchedulerProvider. The component must
 * be a DaggerAppComponent, or the cast throws.
 */
public class ReminderListenerProvider implements Provider<ReminderListener> {
  public final AppComponent component;

  @Override
  public ReminderListener get() {
    ReminderListener listener = ((DaggerAppComponent)component).reminderSchedulerProvider.get();
    c_2.a(listener, "Cannot return null from a non-@Nullable component method");
    return listener;
  }

  public ReminderListenerProvider(AppComponent component) {
    this.component = component;
  }
}

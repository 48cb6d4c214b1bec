package app.reminder2;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.reminder.ReminderHandle;
import e.g.a.a.c.b.c_2;
import javax.inject.Provider;

/**
 * Reads the ReminderHandle from the component's reminderRepositoryProvider field. Every get() goes
 * back to that provider.
 */
public class ReminderHandleProvider implements Provider<ReminderHandle> {
  public final AppComponent component;

  @Override
  public ReminderHandle get() {
    ReminderHandle handle = ((DaggerAppComponent)component).reminderRepositoryProvider.get();
    c_2.a(handle, "Cannot return null from a non-@Nullable component method");
    return handle;
  }

  public ReminderHandleProvider(AppComponent component) {
    this.component = component;
  }
}

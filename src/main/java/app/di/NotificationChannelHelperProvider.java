/*
 * A Dagger factory whose get() builds a new value on each call by passing the Application from
 * applicationProvider to the repository module's provideNotificationChannelHelper.
 */
package app.di;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the calendar store built by the repository module.
 */
public final class NotificationChannelHelperProvider implements Factory {

  public final RepositoryModule module;
  public final Provider<Application> applicationProvider;

  public NotificationChannelHelperProvider(RepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override public Object get() {
    // The Application is read from its provider on every call, not at construction.
    Object calendarStore = module.provideNotificationChannelHelper(applicationProvider.get());
    e.g.a.a.c.b.c_2.a(calendarStore, "Cannot return null from a non-@Nullable @Provides method");
    return calendarStore;
  }
}

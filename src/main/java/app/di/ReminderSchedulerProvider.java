/*
 * Dagger factory whose get() passes the Application from its provider to
 * RepositoryModule.provideReminderScheduler and returns the result unchanged.
 */
package app.di;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the info store built by the repository module.
 */
public final class ReminderSchedulerProvider implements Factory {

  public final RepositoryModule module;
  public final Provider<Application> applicationProvider;

  public ReminderSchedulerProvider(RepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override public Object get() {
    // Each get() call invokes the module method again, because this factory keeps no cached
    // result.
    Object infoStore = module.provideReminderScheduler(applicationProvider.get());
    e.g.a.a.c.b.c_2.a(infoStore, "Cannot return null from a non-@Nullable @Provides method");
    return infoStore;
  }
}

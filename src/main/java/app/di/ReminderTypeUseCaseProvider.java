/*
 * Dagger factory that builds the reminder type use case on each get(), handing the
 * ReminderListener from its provider to RepositoryModule.
 */
package app.di;

import app.reminder.ReminderListener;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the info presenter built by the repository module.
 */
public final class ReminderTypeUseCaseProvider implements Factory {

  public final RepositoryModule module;
  public final Provider<ReminderListener> dependencyProvider;

  public ReminderTypeUseCaseProvider(RepositoryModule module,
      Provider<ReminderListener> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override public Object get() {
    // Nothing is cached here: every get() fetches the listener from the provider again and calls
    // the module again.
    Object infoPresenter = module.provideReminderTypeUseCase(dependencyProvider.get());
    e.g.a.a.c.b.c_2.a(infoPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return infoPresenter;
  }
}

/*
 * Dagger factory for Clock with no inputs; each get() calls DatabaseModule.provideClock, which
 * constructs a new Clock, and a null result throws NullPointerException.
 */
package app.di;

import app.domain.usecase.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class ClockProvider implements Factory<Clock> {
  public final DatabaseModule module;

  public ClockProvider(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return Preconditions.checkNotNull(
        module.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

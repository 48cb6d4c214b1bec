/*
 * Dagger factory for CycleBuilder: each get() pulls a Clock and a CycleEntityProcessor from its
 * two providers and passes them to RepositoryModule.provideCycleBuilder.
 */
package app.di;

import app.cycle2.CycleBuilder;
import app.cycle2.CycleEntityProcessor;
import app.domain.usecase.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CycleBuilderProvider implements Factory<CycleBuilder> {
  public final RepositoryModule module;

  public final Provider<Clock> syncClientProvider;

  public final Provider<CycleEntityProcessor> helperProvider;

  public CycleBuilderProvider(
      RepositoryModule module,
      Provider<Clock> syncClientProvider,
      Provider<CycleEntityProcessor> helperProvider) {
    this.module = module;
    this.syncClientProvider = syncClientProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CycleBuilder get() {
    // Java evaluates arguments left to right, so the Clock is fetched before the processor; a null
    // module result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCycleBuilder(syncClientProvider.get(), helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

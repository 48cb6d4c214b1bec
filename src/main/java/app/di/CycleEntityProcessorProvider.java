/*
 * Dagger factory for CycleEntityProcessor, combining a Marker, a Clock and an
 * AverageCycleLengthUseCase through RepositoryModule.provideCycleEntityProcessor.
 * sessionUseCaseProvider supplies the Marker, syncClientProvider the Clock and tagUseCaseProvider
 * the AverageCycleLengthUseCase. Nothing is cached, so all three providers are called again on
 * every get().
 */
package app.di;

import app.cycle2.CycleEntityProcessor;
import app.cycle2.AverageCycleLengthUseCase;
import e.h.a.a.k.schedule.Marker;
import app.domain.usecase.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CycleEntityProcessorProvider implements Factory<CycleEntityProcessor> {
  public final RepositoryModule module;

  public final Provider<Marker> sessionUseCaseProvider;

  public final Provider<Clock> syncClientProvider;

  public final Provider<AverageCycleLengthUseCase> tagUseCaseProvider;

  /**
   * The constructor only stores references; no provider is called until get().
   */
  public CycleEntityProcessorProvider(
      RepositoryModule module,
      Provider<Marker> sessionUseCaseProvider,
      Provider<Clock> syncClientProvider,
      Provider<AverageCycleLengthUseCase> tagUseCaseProvider) {
    this.module = module;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.syncClientProvider = syncClientProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
  }

  @Override
  public CycleEntityProcessor get() {
    // Each get() takes a Marker, Clock and AverageCycleLengthUseCase from their providers, in the order of
    // provideCycleEntityProcessor; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCycleEntityProcessor(
            sessionUseCaseProvider.get(), syncClientProvider.get(), tagUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

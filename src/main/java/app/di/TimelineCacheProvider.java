/*
 * Dagger factory for TimelineCache that gathers four inputs, a Clock, an EntryStore and the
 * average cycle and period length use cases, and passes them to
 * DatabaseModule.provideTimelineCache. syncClientProvider gives the Clock,
 * sessionRepositoryProvider the EntryStore, tagUseCaseProvider the cycle-length use case and
 * infoUseCaseProvider the period-length use case. Every get() calls all four providers and builds
 * a new TimelineCache, the type CycleRepositoryProvider consumes.
 */
package app.di;

import app.cycle2.AverageCycleLengthUseCase;
import app.cycle2.AveragePeriodLengthUseCase;
import app.domain.usecase.time.Clock;
import monthly.cache.EntryStore;
import monthly.cache.TimelineCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TimelineCacheProvider implements Factory<TimelineCache> {
  public final DatabaseModule module;

  public final Provider<Clock> syncClientProvider;

  public final Provider<EntryStore> sessionRepositoryProvider;

  public final Provider<AverageCycleLengthUseCase> tagUseCaseProvider;

  public final Provider<AveragePeriodLengthUseCase> infoUseCaseProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public TimelineCacheProvider(
      DatabaseModule module,
      Provider<Clock> syncClientProvider,
      Provider<EntryStore> sessionRepositoryProvider,
      Provider<AverageCycleLengthUseCase> tagUseCaseProvider,
      Provider<AveragePeriodLengthUseCase> infoUseCaseProvider) {
    this.module = module;
    this.syncClientProvider = syncClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
    this.infoUseCaseProvider = infoUseCaseProvider;
  }

  @Override
  public TimelineCache get() {
    // Arguments go in constructor order: clock, entry store, AverageCycleLengthUseCase, then AveragePeriodLengthUseCase. The two
    // fetcher providers have different types, so swapping them does not compile.
    return Preconditions.checkNotNull(
        module.provideTimelineCache(
            syncClientProvider.get(),
            sessionRepositoryProvider.get(),
            tagUseCaseProvider.get(),
            infoUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

package app.di;

import app.cycle2.FetchWith28;
import app.cycle2.FetchWith5;
import app.domain.usecase.time.Clock;
import monthly.cache.EntryStore;
import monthly.cache.TimelineCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for TimelineCache, built from four providers that are each asked on every get().
 */
@SuppressWarnings("unused")
public final class SyncRepositoryProvider implements Factory<TimelineCache> {
  public final DatabaseModule module;

  public final Provider<Clock> syncClientProvider;

  public final Provider<EntryStore> sessionRepositoryProvider;

  public final Provider<FetchWith28> tagUseCaseProvider;

  public final Provider<FetchWith5> infoUseCaseProvider;

  public SyncRepositoryProvider(
      DatabaseModule module,
      Provider<Clock> syncClientProvider,
      Provider<EntryStore> sessionRepositoryProvider,
      Provider<FetchWith28> tagUseCaseProvider,
      Provider<FetchWith5> infoUseCaseProvider) {
    this.module = module;
    this.syncClientProvider = syncClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
    this.infoUseCaseProvider = infoUseCaseProvider;
  }

  @Override
  public TimelineCache get() {
    // Arguments go in constructor order: clock, entry store, FetchWith28, then FetchWith5. The two
    // fetcher providers have different types, so swapping them does not compile.
    return Preconditions.checkNotNull(
        module.provideSyncRepository(
            syncClientProvider.get(),
            sessionRepositoryProvider.get(),
            tagUseCaseProvider.get(),
            infoUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the Marker type, combining an EntryStore from sessionRepositoryProvider and a
 * TimelineCache from useCaseProvider on each get(), with the EntryStore fetched first.
 */
package app.di;

import e.h.a.a.k.schedule.Marker;
import monthly.cache.EntryStore;
import monthly.cache.TimelineCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for Marker; it calls DatabaseModule.provideCycleRepository, which returns a
 * CycleRepositoryImpl.
 */
@SuppressWarnings("unused")
public final class CycleRepositoryProvider implements Factory<Marker> {
  public final DatabaseModule module;

  public final Provider<EntryStore> sessionRepositoryProvider;

  public final Provider<TimelineCache> useCaseProvider;

  public CycleRepositoryProvider(
      DatabaseModule module,
      Provider<EntryStore> sessionRepositoryProvider,
      Provider<TimelineCache> useCaseProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public Marker get() {
    // A null repository from the module throws NullPointerException with this message, and since
    // nothing is cached each call creates a new CycleRepositoryImpl.
    return Preconditions.checkNotNull(
        module.provideCycleRepository(sessionRepositoryProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

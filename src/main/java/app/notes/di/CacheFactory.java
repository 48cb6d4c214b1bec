/*
 * Supplies a DayEntryQuery by taking a Tracked from the injected provider and passing it to
 * RepositoryModule.createLoader. Each get call asks the provider again and builds a new query.
 */
package app.notes.di;

import app.log.tags.Tracked;
import app.cycle.notes.DayEntryQuery;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Cache factory class.
 */
public final class CacheFactory implements Factory<DayEntryQuery> {

  public final RepositoryModule module;
  public final Provider<Tracked> cacheProvider;

  public CacheFactory(RepositoryModule module, Provider<Tracked> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override public DayEntryQuery get() {
    DayEntryQuery query = module.createLoader(cacheProvider.get());
    e.g.a.a.c.b.c_2.a(query, "Cannot return null from a non-@Nullable @Provides method");
    return query;
  }
}

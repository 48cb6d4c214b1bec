/*
 * Supplies a RemoveNoteQuery that RepositoryModule.createMapper builds from the Tracked obtained
 * from the source provider. The provider is consulted on every get, so each call yields a newly
 * constructed query.
 */
package app.notes.di;

import app.log.tags.Tracked;
import app.cycle.notes.RemoveNoteQuery;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Mapper factory.
 */
public final class MapperFactory implements Factory<RemoveNoteQuery> {

  public final RepositoryModule module;
  public final Provider<Tracked> source;

  public MapperFactory(RepositoryModule module, Provider<Tracked> source) {
    this.module = module;
    this.source = source;
  }

  @Override public RemoveNoteQuery get() {
    RemoveNoteQuery query = module.createMapper(source.get());
    e.g.a.a.c.b.c_2.a(query, "Cannot return null from a non-@Nullable @Provides method");
    return query;
  }
}

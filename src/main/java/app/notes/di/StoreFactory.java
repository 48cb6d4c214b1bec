/*
 * Supplies a SaveNoteQuery by passing the Tracked from the source provider to
 * RepositoryModule.createNoteStore. Each get call queries the provider anew and wraps the result
 * in a new SaveNoteQuery.
 */
package app.notes.di;

import app.log.tags.Tracked;
import app.cycle.notes.SaveNoteQuery;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Store factory.
 */
public final class StoreFactory implements Factory<SaveNoteQuery> {

  public final RepositoryModule module;
  public final Provider<Tracked> source;

  public StoreFactory(RepositoryModule module, Provider<Tracked> source) {
    this.module = module;
    this.source = source;
  }

  @Override public SaveNoteQuery get() {
    SaveNoteQuery query = module.createNoteStore(source.get());
    e.g.a.a.c.b.c_2.a(query, "Cannot return null from a non-@Nullable @Provides method");
    return query;
  }
}

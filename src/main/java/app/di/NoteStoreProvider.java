/*
 * Dagger factory that exposes the note store as Tracked: each get() fetches the AppDatabase, and
 * DatabaseModule wraps its noteDao with a new NoteMapper in a NoteStore.
 */
package app.di;

import app.log.tags.Tracked;
import com.jalroro.pregnancy.periodtracker.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class NoteStoreProvider implements Factory<Tracked> {
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public NoteStoreProvider(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Tracked get() {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNoteStore(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

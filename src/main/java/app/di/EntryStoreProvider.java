/*
 * Dagger factory for EntryStore that takes the AppDatabase from databaseProvider and lets
 * DatabaseModule pair its cycleDao with a new CycleRecordConverter.
 */
package app.di;

import com.jalroro.pregnancy.periodtracker.data.db.AppDatabase;
import monthly.cache.EntryStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class EntryStoreProvider implements Factory<EntryStore> {
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public EntryStoreProvider(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EntryStore get() {
    // Each call builds a new EntryStore; a null module result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEntryStore(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

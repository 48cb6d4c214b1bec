/*
 * Dagger factory that builds a TagStore by passing the AppDatabase from databaseProvider to
 * DatabaseModule.provideTagStore on each get(), keeping no instance of its own.
 */
package app.di;

import app.notes.model.TagStore;
import com.jalroro.pregnancy.periodtracker.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TagStoreProvider implements Factory<TagStore> {
  public final DatabaseModule module;

  public final Provider<AppDatabase> databaseProvider;

  public TagStoreProvider(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TagStore get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideTagStore(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

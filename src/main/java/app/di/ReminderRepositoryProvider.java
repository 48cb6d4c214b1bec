/*
 * Dagger factory that, on each get(), asks DatabaseModule for the reminder repository, using the
 * database from the injected provider, and returns it.
 */
package app.di;

import com.jalroro.pregnancy.periodtracker.data.db.AppDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the info repository built from the app database.
 */
public final class ReminderRepositoryProvider implements Factory {

  public final DatabaseModule module;
  public final Provider<AppDatabase> databaseProvider;

  public ReminderRepositoryProvider(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override public Object get() {
    // The database is resolved inside get() rather than in the constructor, so it is fetched from
    // its provider at the time of each call.
    Object infoRepository = module.provideReminderRepository(databaseProvider.get());
    e.g.a.a.c.b.c_2.a(infoRepository, "Cannot return null from a non-@Nullable @Provides method");
    return infoRepository;
  }
}

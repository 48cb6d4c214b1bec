/*
 * Dagger factory for AppDatabase that hands the Application from applicationProvider to
 * DatabaseModule.provideAppDatabase.
 */
package app.di;

import android.app.Application;

import com.jalroro.pregnancy.periodtracker.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class AppDatabaseProvider implements Factory<AppDatabase> {
  public final DatabaseModule module;

  public final Provider<Application> applicationProvider;

  public AppDatabaseProvider(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here, so every get() runs a new Room database build; a null module result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAppDatabase(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that turns a Storage into the SettingsStore taken by the length use case and
 * password check providers; DatabaseModule creates a new ProfilePreferences on each call, so this
 * class holds no settings state.
 */
package app.di;

import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SettingsStore as ProfilePreferences over the Storage taken from fileRepositoryProvider
 * on each get().
 */
@SuppressWarnings("unused")
public final class SettingsStoreProvider implements Factory<SettingsStore> {
  public final DatabaseModule module;

  public final Provider<Storage> fileRepositoryProvider;

  public SettingsStoreProvider(DatabaseModule module, Provider<Storage> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public SettingsStore get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSettingsStore(fileRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

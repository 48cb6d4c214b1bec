/*
 * Storage is the input type of SettingsStoreProvider and LaunchCountStoreProvider; this factory
 * produces one by having DatabaseModule build a new PreferenceStore on every get().
 */
package app.di;

import android.app.Application;

import e.h.a.a.k.usecase.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Storage as a PreferenceStore through providePreferenceStore, using the Application from
 * applicationProvider.
 */
@SuppressWarnings("unused")
public final class PreferenceStoreProvider implements Factory<Storage> {
  public final DatabaseModule module;

  public final Provider<Application> applicationProvider;

  public PreferenceStoreProvider(
      DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Storage get() {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePreferenceStore(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

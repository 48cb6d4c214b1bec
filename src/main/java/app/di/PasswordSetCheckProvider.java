/*
 * Bridges the settings store to the password-set check; RepositoryModule constructs a new
 * PasswordSetCheck each time, and PinActivityControllerProvider takes this type as its input.
 */
package app.di;

import app.settings2.SettingsStore;
import auth.verify.PasswordSetCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for PasswordSetCheck through providePasswordSetCheck, reading a SettingsStore from
 * networkProvider on each get().
 */
@SuppressWarnings("unused")
public final class PasswordSetCheckProvider implements Factory<PasswordSetCheck> {
  public final RepositoryModule module;

  public final Provider<SettingsStore> networkProvider;

  public PasswordSetCheckProvider(RepositoryModule module, Provider<SettingsStore> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public PasswordSetCheck get() {
    // If the module returned null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePasswordSetCheck(networkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

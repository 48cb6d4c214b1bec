package app.di;

import app.cycle2.FetchWith5;
import app.settings2.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FetchWith5 through provideTagUseCase, reading a SettingsStore from networkProvider on
 * each get().
 */
@SuppressWarnings("unused")
public final class NetworkUseCaseProvider implements Factory<FetchWith5> {
  public final RepositoryModule module;

  public final Provider<SettingsStore> networkProvider;

  public NetworkUseCaseProvider(RepositoryModule module, Provider<SettingsStore> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public FetchWith5 get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideTagUseCase(networkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

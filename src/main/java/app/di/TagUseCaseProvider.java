package app.di;

import app.cycle2.AverageCycleLengthUseCase;
import app.settings2.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AverageCycleLengthUseCase through provideNetworkUseCase, reading a SettingsStore from networkProvider
 * on each get().
 */
@SuppressWarnings("unused")
public final class TagUseCaseProvider implements Factory<AverageCycleLengthUseCase> {
  public final RepositoryModule module;

  public final Provider<SettingsStore> networkProvider;

  public TagUseCaseProvider(RepositoryModule module, Provider<SettingsStore> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public AverageCycleLengthUseCase get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideNetworkUseCase(networkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

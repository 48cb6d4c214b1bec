package app.di;

import app.cycle2.AveragePeriodLengthUseCase;
import app.settings2.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AveragePeriodLengthUseCase through provideTagUseCase, reading a SettingsStore from networkProvider on
 * each get().
 */
@SuppressWarnings("unused")
public final class NetworkUseCaseProvider implements Factory<AveragePeriodLengthUseCase> {
  public final RepositoryModule module;

  public final Provider<SettingsStore> networkProvider;

  public NetworkUseCaseProvider(RepositoryModule module, Provider<SettingsStore> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public AveragePeriodLengthUseCase get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideTagUseCase(networkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

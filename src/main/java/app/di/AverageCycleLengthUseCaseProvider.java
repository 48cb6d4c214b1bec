/*
 * Dagger factory wiring the settings store into the average cycle length use case;
 * RepositoryModule builds it with new, so each get() returns a separate instance.
 */
package app.di;

import app.cycle2.AverageCycleLengthUseCase;
import app.settings2.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AverageCycleLengthUseCase through provideAverageCycleLengthUseCase, reading a
 * SettingsStore from networkProvider on each get().
 */
@SuppressWarnings("unused")
public final class AverageCycleLengthUseCaseProvider implements Factory<AverageCycleLengthUseCase> {
  public final RepositoryModule module;

  public final Provider<SettingsStore> networkProvider;

  public AverageCycleLengthUseCaseProvider(RepositoryModule module, Provider<SettingsStore> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public AverageCycleLengthUseCase get() {
    // If the module returned null, Preconditions.checkNotNull would throw NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideAverageCycleLengthUseCase(networkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

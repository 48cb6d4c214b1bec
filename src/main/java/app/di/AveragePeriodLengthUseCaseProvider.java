/*
 * Dagger factory wiring the settings store into the average period length use case; this class
 * caches nothing, and RepositoryModule constructs a new use case on every call.
 */
package app.di;

import app.cycle2.AveragePeriodLengthUseCase;
import app.settings2.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AveragePeriodLengthUseCase through provideAveragePeriodLengthUseCase, reading a
 * SettingsStore from networkProvider on each get().
 */
@SuppressWarnings("unused")
public final class AveragePeriodLengthUseCaseProvider implements Factory<AveragePeriodLengthUseCase> {
  public final RepositoryModule module;

  public final Provider<SettingsStore> networkProvider;

  public AveragePeriodLengthUseCaseProvider(RepositoryModule module, Provider<SettingsStore> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public AveragePeriodLengthUseCase get() {
    // A null module result makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAveragePeriodLengthUseCase(networkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

package app.reminder2;

import app.domain.usecase.time.Clock;
import app.reminder.ReminderListener;
import app.reminder.usecase.ReminderEntityCreator;
import app.reminder.usecase.ReminderTypeMapper;
import app.reminder.usecase.ReminderUseCase;
import e.h.a.a.k.schedule.Marker;
import dagger.internal.Factory;
import e.g.a.a.c.b.c_2;
import javax.inject.Provider;

/**
 * Builds ReminderUseCase from five providers. Each get() resolves all five and makes a new use
 * case unless the caller caches the result.
 */
public final class ReminderSchedulerFactory implements Factory<ReminderUseCase> {

  public final ReminderModule module;
  public final Provider<Clock> settingsProvider;
  public final Provider<Marker> statusProvider;
  public final Provider<ReminderListener> configProvider;
  public final Provider<ReminderTypeMapper> predictorProvider;
  public final Provider<ReminderEntityCreator> rulesProvider;

  @Override
  public ReminderUseCase get() {
    // The predictor and rules providers return their cached instances when wrapped in DoubleCheck.
    // The settings, status and config providers query the component each time.
    ReminderUseCase scheduler = module.provideReminderScheduler(settingsProvider.get(), statusProvider.get(), configProvider.get(), predictorProvider.get(), rulesProvider.get());
    c_2.a(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }

  /**
   * The argument order must match the call in ReminderComponent: settings, status, config,
   * predictor, rules.
   */
  public ReminderSchedulerFactory(ReminderModule module, Provider<Clock> settingsProvider, Provider<Marker> statusProvider, Provider<ReminderListener> configProvider, Provider<ReminderTypeMapper> predictorProvider, Provider<ReminderEntityCreator> rulesProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.statusProvider = statusProvider;
    this.configProvider = configProvider;
    this.predictorProvider = predictorProvider;
    this.rulesProvider = rulesProvider;
  }
}

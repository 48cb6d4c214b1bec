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
  public final Provider<Clock> clockProvider;
  public final Provider<Marker> markerProvider;
  public final Provider<ReminderListener> listenerProvider;
  public final Provider<ReminderTypeMapper> typeMapperProvider;
  public final Provider<ReminderEntityCreator> entityCreatorProvider;

  @Override
  public ReminderUseCase get() {
    // The type mapper and entity creator providers return their cached instances when wrapped in
    // DoubleCheck. The clock, marker and listener providers query the component each time.
    ReminderUseCase scheduler = module.provideReminderScheduler(clockProvider.get(), markerProvider.get(), listenerProvider.get(), typeMapperProvider.get(), entityCreatorProvider.get());
    c_2.a(scheduler, "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }

  /**
   * The argument order must match the call in ReminderComponent: clock, marker, listener,
   * type mapper, entity creator.
   */
  public ReminderSchedulerFactory(ReminderModule module, Provider<Clock> clockProvider, Provider<Marker> markerProvider, Provider<ReminderListener> listenerProvider, Provider<ReminderTypeMapper> typeMapperProvider, Provider<ReminderEntityCreator> entityCreatorProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.markerProvider = markerProvider;
    this.listenerProvider = listenerProvider;
    this.typeMapperProvider = typeMapperProvider;
    this.entityCreatorProvider = entityCreatorProvider;
  }
}

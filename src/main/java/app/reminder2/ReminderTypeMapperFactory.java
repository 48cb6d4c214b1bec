package app.reminder2;

import app.reminder.usecase.ReminderTypeMapper;
import javax.inject.Provider;
import app.reminder.ReminderHandle;
import dagger.internal.Factory;
import e.g.a.a.c.b.c_2;

/**
 * Calls provideReminderTypeMapper on every get(), which makes a new mapper each time unless it is
 * wrapped in DoubleCheck as in ReminderComponent.
 */
public final class ReminderTypeMapperFactory implements Factory<ReminderTypeMapper> {

  public final ReminderModule module;
  public final Provider<ReminderHandle> provider;

  @Override
  public ReminderTypeMapper get() {
    ReminderTypeMapper predictor = module.provideReminderTypeMapper(provider.get());
    c_2.a(predictor, "Cannot return null from a non-@Nullable @Provides method");
    return predictor;
  }

  public ReminderTypeMapperFactory(ReminderModule module, Provider<ReminderHandle> provider) {
    this.module = module;
    this.provider = provider;
  }
}

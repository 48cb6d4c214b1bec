/*
 * Dagger-style Factory that yields a ReminderEntityCreator by passing the ReminderHandle from its
 * provider to ReminderModule.provideReminderEntityCreator. Without a caching wrapper, each get()
 * asks the provider again and makes a new creator.
 */
package app.reminder2;

import app.reminder.ReminderHandle;
import app.reminder.usecase.ReminderEntityCreator;
import dagger.internal.Factory;
import e.g.a.a.c.b.c_2;
import javax.inject.Provider;

public final class ReminderEntityCreatorFactory implements Factory<ReminderEntityCreator> {

  public final ReminderModule module;
  public final Provider<ReminderHandle> provider;

  @Override
  public ReminderEntityCreator get() {
    ReminderEntityCreator rules = module.provideReminderEntityCreator(provider.get());
    c_2.a(rules, "Cannot return null from a non-@Nullable @Provides method");
    return rules;
  }

  public ReminderEntityCreatorFactory(ReminderModule module, Provider<ReminderHandle> provider) {
    this.module = module;
    this.provider = provider;
  }
}

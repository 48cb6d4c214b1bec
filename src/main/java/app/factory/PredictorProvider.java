/*
 * Dagger-style Factory that makes a ReminderQueryFunction by taking a ReminderHandle and a
 * ReminderTypeUseCase from their providers and handing them to PredictorFactory.create. Nothing is
 * cached, so each get() builds a new query function.
 */
package app.factory;

import app.reminder.ReminderHandle;
import app.reminder.usecase.ReminderQueryFunction;
import app.reminder.usecase.ReminderTypeUseCase;
import dagger.internal.Factory;
import e.g.a.a.c.b.c_2;
import javax.inject.Provider;

public final class PredictorProvider implements Factory<ReminderQueryFunction> {

  public final PredictorFactory module;
  public final Provider<ReminderHandle> handleProvider;
  public final Provider<ReminderTypeUseCase> useCaseProvider;

  @Override
  public ReminderQueryFunction get() {
    // Both providers are asked again on each call, in the order that matches create's parameters:
    // handle first, then use case.
    ReminderQueryFunction queryFunction = module.create(handleProvider.get(), useCaseProvider.get());
    c_2.a(queryFunction, "Cannot return null from a non-@Nullable @Provides method");
    return queryFunction;
  }

  public PredictorProvider(PredictorFactory module, Provider<ReminderHandle> handleProvider, Provider<ReminderTypeUseCase> useCaseProvider) {
    this.module = module;
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }
}

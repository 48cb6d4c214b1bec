/*
 * Builds a ReminderQueryFunction by passing a ReminderHandle and a ReminderTypeUseCase straight to
 * its constructor.
 */
package app.factory;

import app.reminder.ReminderHandle;
import app.reminder.usecase.ReminderQueryFunction;
import app.reminder.usecase.ReminderTypeUseCase;

public class PredictorFactory {

  public ReminderQueryFunction create(ReminderHandle schedule, ReminderTypeUseCase predictor) {
    return new ReminderQueryFunction(schedule, predictor);
  }
}

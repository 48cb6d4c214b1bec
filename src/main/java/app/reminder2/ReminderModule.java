package app.reminder2;

import app.domain.usecase.time.Clock;
import app.reminder.ReminderHandle;
import app.reminder.ReminderListener;
import app.reminder.usecase.ReminderEntityCreator;
import app.reminder.usecase.ReminderTypeMapper;
import app.reminder.usecase.ReminderUseCase;
import e.h.a.a.k.schedule.Marker;

/**
 * Creates the reminder objects used by {@link ReminderComponent}.
 */
public class ReminderModule {

  public ReminderTypeMapper provideCyclePredictor(ReminderHandle reminderHandle) {
    return new ReminderTypeMapper(reminderHandle);
  }

  /**
   * Parameter order matches the ReminderUseCase constructor. ReminderSchedulerFactory passes its
   * providers in the same order.
   */
  public ReminderUseCase provideReminderScheduler(Clock settings, Marker statusRepository, ReminderListener reminderCreation,
      ReminderTypeMapper predictor, ReminderEntityCreator rulesEngine) {
    return new ReminderUseCase(settings, statusRepository, reminderCreation, predictor, rulesEngine);
  }

  /**
   * Returns a new ReminderEntityCreator on every call. Sharing depends on the caller caching it.
   */
  public ReminderEntityCreator provideCycleRules(ReminderHandle schedule) {
    return new ReminderEntityCreator(schedule);
  }
}

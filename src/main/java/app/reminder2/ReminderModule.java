/*
 * Holds no state: each method wraps its arguments in a new ReminderTypeMapper, ReminderUseCase or
 * ReminderEntityCreator. Calling a method twice gives two objects, so any sharing relies on the
 * DoubleCheck wrappers in ReminderComponent.
 */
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

  public ReminderTypeMapper provideReminderTypeMapper(ReminderHandle reminderHandle) {
    return new ReminderTypeMapper(reminderHandle);
  }

  /**
   * The arguments go to the ReminderUseCase constructor in the same order they are received.
   */
  public ReminderUseCase provideReminderScheduler(Clock clock, Marker marker, ReminderListener listener,
      ReminderTypeMapper typeMapper, ReminderEntityCreator entityCreator) {
    return new ReminderUseCase(clock, marker, listener, typeMapper, entityCreator);
  }

  public ReminderEntityCreator provideReminderEntityCreator(ReminderHandle schedule) {
    return new ReminderEntityCreator(schedule);
  }
}

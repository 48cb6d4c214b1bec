/*
 * Contract for persisting reminder params; a save may fail with UseCaseFailure.
 */
package app.reminder;

import e.h.a.a.k.usecase.error.UseCaseFailure;

public interface ReminderHandle {
    void saveReminder(BaseParams params) throws UseCaseFailure;
}

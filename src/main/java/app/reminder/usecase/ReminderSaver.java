/*
 * Step that writes the given params through the creator's store and returns the same params, so
 * the save is a side effect of the mapping.
 */
package app.reminder.usecase;

import app.reminder.storage.ReminderRepository;
import app.reminder.BaseParams;
import e.h.a.a.k.usecase.error.UseCaseFailure;

public class ReminderSaver implements g.a.t.e_2 {

    public final ReminderEntityCreator owner;

    public ReminderSaver(ReminderEntityCreator creator) {
        this.owner = creator;
    }

    @Override
    public final Object a(Object obj) throws UseCaseFailure {
        ReminderEntityCreator creator = this.owner;
        BaseParams reminderParams = (BaseParams) obj;
        ((ReminderRepository) creator.store).saveReminder(reminderParams);
        return reminderParams;
    }

}

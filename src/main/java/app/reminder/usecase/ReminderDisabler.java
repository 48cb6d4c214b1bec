/*
 * Takes an Integer reminder kind, sends the update broadcast for it through the owner's listener,
 * cast to ReminderAlarmScheduler, and yields true.
 */
package app.reminder.usecase;

import app.reminder.storage.ReminderAlarmScheduler;

public class ReminderDisabler implements g.a.t.e_2 {

    public final ReminderTypeUseCase owner;

    public ReminderDisabler(ReminderTypeUseCase reminderTypeUseCase) {
        this.owner = reminderTypeUseCase;
    }

    @Override
    public final Object a(Object obj) {
        ((ReminderAlarmScheduler) this.owner.store).sendUpdateBroadcast(((Integer) obj).intValue());
        // The result is a constant true, so it only signals that the broadcast call returned
        // without throwing.
        return true;
    }

}

package app.reminder;

/**
 * Callbacks to schedule a reminder's alarm and to send an update broadcast carrying an int.
 */
public interface ReminderListener {
    void scheduleReminder(BaseParams params);

    void sendUpdateBroadcast(int reminder);
}

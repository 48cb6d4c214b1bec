/*
 * Turns reminders into exact wake-up alarms and broadcasts, all aimed at NotifyBroadcastReceiver.
 * scheduleReminder fires at the reminder's date through a PendingIntent carrying the SHOW action,
 * while sendUpdateBroadcast sends the UPDATE action at once; the receiver tells them apart by
 * action and reads reminder_id from both.
 */
package app.reminder.storage;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.reminder.BaseParams;
import app.reminder.ReminderListener;

import com.jalroro.pregnancy.periodtracker.notifyy.NotifyBroadcastReceiver;

public class ReminderAlarmScheduler implements ReminderListener {
    public final AlarmManager alarmManager;
    public final Context context;

    public ReminderAlarmScheduler(Context context) {
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    public void scheduleReminder(BaseParams params) {
        // RTC_WAKEUP takes wall-clock milliseconds, so Date.getTime() is used directly, and the
        // alarm wakes the device when it fires.
        long time = params.date.getTime();
        PendingIntent pendingIntent = createPendingIntent(params);

        // From API 23 the alarm also fires in Doze idle mode; older versions have no such mode, so
        // plain setExact is enough there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }
    }

    @Override
    public void sendUpdateBroadcast(int reminder) {
        // Sent now rather than scheduled; the id given is passed as is, unlike
        // createPendingIntent, which takes it from the reminder's kind.
        Intent intent = new Intent(context, NotifyBroadcastReceiver.class);
        intent.setAction("com.jalroro.pregnancy.periodtracker.action.UPDATE_REMINDER");
        intent.putExtra("reminder_id", reminder);

        context.sendBroadcast(intent);
    }

    /**
     * The reminder's kind is both the request code and reminder_id. FLAG_CANCEL_CURRENT therefore
     * cancels the earlier intent of the same kind, and scheduling a reminder replaces the alarm
     * set before it for that kind only.
     */
    public final PendingIntent createPendingIntent(BaseParams params) {
        Intent intent = new Intent(context, NotifyBroadcastReceiver.class);
        intent.setAction("com.jalroro.pregnancy.periodtracker.action.SHOW_REMINDER");
        int kind = params.getKind();
        intent.putExtra("reminder_id", kind);
        return PendingIntent.getBroadcast(context, kind, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}

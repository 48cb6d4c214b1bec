/*
 * Builds and posts the new-cycle notification for a ReminderSchedule, then sends an analytics
 * event. The method a receives the schedule as a plain Object. It reads the application, channel
 * helper, clock and analytics sender from its owning ReminderComponent, so that component's
 * constructor must have finished first. Tapping the notification opens MainActivity, with the day
 * count as an extra, and the method returns Boolean.TRUE once it has posted.
 */
package app.reminder2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.data.analytics.events.NotificationSentEvent;
import analytics.activation.AnalyticsEventSender;
import app.reminder.schedule.ReminderSchedule;
import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.mainui.ui.MainActivity;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import g.a.t.e_2;

import java.util.Date;
import java.util.Random;

public class NewCycleNotifier implements e_2 {

    public final ReminderComponent owner;

    public NewCycleNotifier(ReminderComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object a(Object obj) {
        // Passing anything other than a ReminderSchedule throws ClassCastException here.
        ReminderSchedule schedule = (ReminderSchedule) obj;
        ReminderComponent component = this.owner;
        Context context = component.application;
        int daysTillEvent = schedule.getDaysTillEvent();
        // The day count is both the plural selector and the format argument: in English, 1 picks
        // the singular form and 5 the plural form, each with the number filled in.
        String quantityString = context.getResources().getQuantityString(R.plurals.days, daysTillEvent, daysTillEvent);
        String title = context.getString(R.string.notification_new_period_title);
        String subtitle = context.getString(R.string.notification_new_period_subtitle, quantityString);
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("reminder_id", 0);
        intent.putExtra("days_till_new_cycle", daysTillEvent);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context.getApplicationContext());
        stackBuilder.addNextIntent(intent);
        // A random request code stops this PendingIntent from matching an earlier one, so the
        // extras of a previous notification are not reused.
        PendingIntent contentIntent = PendingIntent.getActivity(context, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "new_cycle_channel");
        // API 21 and newer get the dedicated notification icon; older devices fall back to the
        // launcher icon.
        int iconRes = Build.VERSION.SDK_INT >= 21 ? R.drawable.ic_notification : R.mipmap.ic_launcher;
        notificationBuilder.setSmallIcon(iconRes);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(subtitle));
        notificationBuilder.setContentText(subtitle);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setChannelId("new_cycle_channel");
        // The channel is created just before notify, so on Android O and newer the channel id
        // exists when the notification is posted.
        component.notificationHelper.createChannel("new_cycle_channel", "New cycle notification");
        // Because the id is always 0, each new-cycle notification replaces the one still showing
        // instead of stacking.
        component.notificationHelper.notificationManager.notify(0, notificationBuilder.build());
        AnalyticsEventSender tracker = component.analytics;
        tracker.applyOrDefault(new NotificationSentEvent(0, component.clock.getDayNumber(new Date()), schedule.getDaysTillEvent()), null);
        return Boolean.TRUE;
    }
}

/*
 * Follows one reminder from its fired alarm to the notification and back into the app. The
 * reminder is stored three days ahead of a period that began ten days ago. Firing the single
 * scheduled alarm leads to a SHOW_REMINDER broadcast, whose job posts the notification. The test
 * checks the channel, the title, the text and the sent analytics event. It then opens MainActivity
 * from the notification's content intent and checks the opened event.
 */
package com.jalroro.pregnancy.periodtracker.notifyy;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.data.analytics.AnalyticsEvent;
import app.data.analytics.events.NotificationOpenedEvent;
import app.data.analytics.events.NotificationSentEvent;
import app.data.stream.EventDispatcher;
import com.jalroro.pregnancy.periodtracker.mainui.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

import static com.jalroro.pregnancy.periodtracker.notifyy.ReminderJobs.component;
import static com.jalroro.pregnancy.periodtracker.notifyy.ReminderJobs.lastBroadcast;
import static com.jalroro.pregnancy.periodtracker.notifyy.ReminderJobs.runJob;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationTest {
    @After
    public void close() {
        ReminderJobs.closeDatabase();
    }

    @Test
    public void firedAlarmPostsTheNotificationAndTappingItOpensTheApp() {
        Context app = RuntimeEnvironment.getApplication();
        List<AnalyticsEvent> events = new ArrayList<>();
        ((EventDispatcher) component().trackingClientProvider.get()).subject.subscribe(events::add);
        ReminderJobs.storePeriod(10);
        ReminderJobs.storeReminderAndUpdate(true, 3, 10, 0);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The update leaves the one reminder alarm, and firing it delivers its pending intent.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        runJob(lastBroadcast("com.jalroro.pregnancy.periodtracker.action.SHOW_REMINDER"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is looked up by id and checked by its visible name.
        assertEquals("New cycle notification", manager.getNotificationChannel("new_cycle_channel").getName());
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Your period is coming", notification.extras.getString(Notification.EXTRA_TITLE));
        // The 3 days in the text match the days-before value stored above.
        assertEquals("Your next period is expected in 3 days.", notification.extras.getString(Notification.EXTRA_TEXT));
        // The last event dispatched is taken to be the sent event, so nothing may be sent after
        // the notification is posted; its Before property holds the days-before value.
        NotificationSentEvent sent = (NotificationSentEvent) events.get(events.size() - 1);
        assertEquals(3, sent.properties.get("Before"));

        // getSavedIntent returns the intent inside the PendingIntent; it is launched here as a tap
        // would launch it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        NotificationOpenedEvent opened = null;
        // The loop keeps the last opened event seen; if none was sent, opened stays null and the
        // final assertion fails with a NullPointerException.
        for (AnalyticsEvent event : events) {
            if (event instanceof NotificationOpenedEvent) opened = (NotificationOpenedEvent) event;
        }
        assertEquals("Period", opened.properties.get("Type"));
    }
}

/*
 * Checks that a boot broadcast arms the period reminder alarm again after every alarm has been
 * cancelled. The test stores a period and an enabled reminder through ReminderJobs, then wipes the
 * alarms and the recorded broadcasts. It sends BOOT_COMPLETED to the receiver and runs two jobs in
 * order: first the boot job, then the update-reminder job that the boot job broadcast.
 */
package com.jalroro.pregnancy.periodtracker.notifyy;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import static com.jalroro.pregnancy.periodtracker.notifyy.ReminderJobs.daysFromToday;
import static com.jalroro.pregnancy.periodtracker.notifyy.ReminderJobs.lastBroadcast;
import static com.jalroro.pregnancy.periodtracker.notifyy.ReminderJobs.runJob;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BootRearmTest {
    @After
    public void close() {
        ReminderJobs.closeDatabase();
    }

    @Test
    public void bootArmsTheActiveReminderAgain() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ReminderJobs.storePeriod(10);
        ReminderJobs.storeReminderAndUpdate(true, 2, 10, 0);
        // A reboot clears every alarm.
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancelAll();
        // Clearing the recorded broadcasts makes the later lastBroadcast lookups find only intents
        // sent after the simulated reboot.
        shadowOf((Application) app).clearBroadcastIntents();
        assertEquals(0, alarms.getScheduledAlarms().size());

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, RemodelNotifyBroadcastReceiver.class));
        runJob(lastBroadcast(Intent.ACTION_BOOT_COMPLETED));
        // This finds an UPDATE_REMINDER intent only if the boot job sent one, since older ones
        // were cleared; lastBroadcast throws otherwise.
        runJob(lastBroadcast("com.jalroro.pregnancy.periodtracker.action.UPDATE_REMINDER"));

        assertEquals(1, alarms.getScheduledAlarms().size());
        // The period began 10 days ago and the next one is 28 days later, so it is 18 days ahead;
        // two days before that is day 16, at 10:00.
        assertEquals(daysFromToday(16, 10, 0).getTime(), alarms.getScheduledAlarms().get(0).getTriggerAtMs());
    }
}

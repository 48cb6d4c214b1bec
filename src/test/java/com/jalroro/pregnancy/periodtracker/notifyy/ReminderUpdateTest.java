/*
 * Checks where the reminder alarm lands as the stored period and reminder settings change. Each
 * test stores a period through ReminderJobs, then one or more reminder settings, each followed by
 * the update job. It then reads the alarm manager's shadow for the alarms currently scheduled.
 */
package com.jalroro.pregnancy.periodtracker.notifyy;

import android.app.AlarmManager;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import static com.jalroro.pregnancy.periodtracker.notifyy.ReminderJobs.daysFromToday;
import static com.jalroro.pregnancy.periodtracker.notifyy.ReminderJobs.storePeriod;
import static com.jalroro.pregnancy.periodtracker.notifyy.ReminderJobs.storeReminderAndUpdate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReminderUpdateTest {
    /**
     * Set when each test instance is built, so every test reads its own application's alarm
     * manager.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));

    @After
    public void close() {
        ReminderJobs.closeDatabase();
    }

    @Test
    public void oneExactAlarmTwoDaysBeforeTheNextPeriodAtTen() {
        storePeriod(10);
        storeReminderAndUpdate(true, 2, 10, 0);

        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        // A wall-clock wake-up alarm that may also fire while the device is idle.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.isAllowWhileIdle());
        // Next period: 28 days after the one that began 10 days ago.
        assertEquals(daysFromToday(16, 10, 0).getTime(), alarm.getTriggerAtMs());
    }

    @Test
    public void changingDaysOrTimeMovesTheAlarmAndTurningOffCancelsIt() {
        storePeriod(10);
        storeReminderAndUpdate(true, 2, 10, 0);
        // The second update replaces the first alarm instead of adding another: the next period is
        // 18 days away, so three days before is day 15, at 21:30.
        storeReminderAndUpdate(true, 3, 21, 30);
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(daysFromToday(15, 21, 30).getTime(), alarms.getScheduledAlarms().get(0).getTriggerAtMs());

        // Storing the reminder as disabled and updating removes the alarm.
        storeReminderAndUpdate(false, 3, 21, 30);
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void noAlarmWhenTheReminderDayHasPassed() {
        // The next period is tomorrow, so two days before it is yesterday.
        storePeriod(27);
        // 27 days ago plus 28 puts the next period at day 1; two days before is day -1, in the
        // past, so nothing is scheduled.
        storeReminderAndUpdate(true, 2, 10, 0);
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}

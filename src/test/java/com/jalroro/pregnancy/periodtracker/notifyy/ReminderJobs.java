package com.jalroro.pregnancy.periodtracker.notifyy;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.di.AppInjector;
import app.di.DaggerAppComponent;
import app.reminder.schedule.ReminderSchedule;
import app.reminder.usecase.ReminderEntityCreator;
import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.schedule.IntList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the system does for the reminder jobs under Robolectric, and the app's data they start from. */
final class ReminderJobs {
    static DaggerAppComponent component() {
        return (DaggerAppComponent) AppInjector.getInstance().getAppComponent();
    }

    /** Runs a piece of work off the main thread, as Room wants, and waits for it. */
    static void inBackground(Runnable work) {
        Thread thread = new Thread(work);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the receiver take the broadcast, then runs the work it enqueued as JobScheduler would. */
    static void runJob(Intent work) {
        shadowOf(Looper.getMainLooper()).idle();
        final NotifyIntentService service = Robolectric.buildService(NotifyIntentService.class).create().get();
        inBackground(() -> service.onHandleWork(work));
    }

    /** The last broadcast the app sent with this action. */
    static Intent lastBroadcast(String action) {
        List<Intent> sent = shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) return sent.get(i);
        }
        throw new AssertionError("no broadcast " + action);
    }

    static Date daysFromToday(int days, int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, days);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /** A period that started this many days ago and lasted five days, stored as the calendar saves it. */
    static void storePeriod(int daysAgo) {
        CycleConfig period = new CycleConfig(-1, daysFromToday(-daysAgo, 0, 0), daysFromToday(-daysAgo + 4, 0, 0), new IntList());
        inBackground(() -> {
            try {
                component().cycleDaoProvider.get().save(period);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** The reminder as the settings screen stores it, then the update the settings screen asks for. */
    static void storeReminderAndUpdate(boolean enabled, int daysBefore, int hour, int minute) {
        ReminderSchedule schedule = new ReminderSchedule();
        schedule.enabled = enabled;
        schedule.setDaysTillEvent(daysBefore);
        schedule.setTime(hour, minute);
        inBackground(() -> new ReminderEntityCreator(component().reminderRepositoryProvider.get()).execute(schedule).b());
        shadowOf((Application) RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        component().scheduleRemindersUseCaseProvider.get().execute(0).b();
        runJob(lastBroadcast("com.jalroro.pregnancy.periodtracker.action.UPDATE_REMINDER"));
    }

    static void closeDatabase() {
        component().appDatabaseProvider.get().close();
    }
}

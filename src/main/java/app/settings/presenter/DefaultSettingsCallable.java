/*
 * Singleton Callable whose call() wraps a newly built ReminderSchedule with n.b, so each call
 * yields a fresh default schedule.
 */
package app.settings.presenter;

import app.reminder.schedule.ReminderSchedule;

import g.a.n;

import java.util.concurrent.Callable;

public final class DefaultSettingsCallable implements Callable {

    public static final DefaultSettingsCallable INSTANCE = new DefaultSettingsCallable();

    @Override
    public final Object call() {
        return n.b(new ReminderSchedule());
    }
}

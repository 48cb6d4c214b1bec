/*
 * Runs reminder work that the notify receivers hand over, on a JobIntentService background thread.
 * enqueueReminder queues an intent under one fixed job id. onCreate injects dependencies through
 * the application's service injector before the base onCreate runs, so reminderScheduler is in
 * place when onHandleWork runs. onHandleWork branches on the intent action: boot completion runs
 * reminderScheduler, while the show and update actions run work from a ReminderComponent, which is
 * built only when the reminder_id extra is 0.
 */
package com.jalroro.pregnancy.periodtracker.notifyy;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.reminder.schedule.ReminderSchedule;
import app.reminder.usecase.ReminderQueryFunction;
import app.reminder2.NewCycleNotifier;
import app.reminder2.ReminderComponent;

import dagger.android.AndroidInjector;
import dagger.android.HasServiceInjector;
import androidx.core.app.JobIntentService;

public class NotifyIntentService extends JobIntentService {
  public static void enqueueReminder(Context context, Intent work) {
    // Every enqueue uses job id 1001, since JobIntentService requires the same id for all work
    // sent to one service class.
    enqueueWork(context, new ComponentName(context, NotifyIntentService.class),
        1001, work);
  }

  /**
   * Left unset by this class itself; the boot branch of onHandleWork needs it filled by
   * injector.inject(this) in onCreate.
   */
  public ReminderQueryFunction reminderScheduler;

  @Override public void onCreate() {
    // inject dependencies through the application's service injector
    e.g.a.a.c.b.c_2.a(this, "service");
    Application application = getApplication();
    // Injection requires an application that implements HasServiceInjector; with any other
    // application type, creating the service fails with a RuntimeException naming that class.
    if (!(application instanceof HasServiceInjector)) {
      throw new RuntimeException(
          String.format("%s does not implement %s",
              application.getClass().getCanonicalName(),
              HasServiceInjector.class.getCanonicalName()));
    }

    AndroidInjector<Service> injector =
        ((HasServiceInjector) application).serviceInjector();
    e.g.a.a.c.b.c_2.a(injector,
        "%s.serviceInjector() returned null",
        application.getClass());
    injector.inject(this);

    // Injection comes before super.onCreate, so the fields are assigned before the base class
    // starts up.
    super.onCreate();
  }

  @Override
  public void onHandleWork(final Intent intent) {
    final String action = intent.getAction();
    // An intent with no action is dropped without doing any work.
    if (action != null) {
      // Boot completion runs reminderScheduler with a null argument; the reminder_id extra is not
      // read on this path.
      if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
        reminderScheduler.execute(null)
            .c();
      } else {
        // A missing extra yields -1, which fails the id check below, so such intents do nothing.
        int reminderId = intent.getIntExtra("reminder_id", -1);
        // only the reminder with id 0 is handled here
        ReminderComponent reminder = null;
        if (reminderId == 0) {
          reminder = new ReminderComponent();
        }
        if (reminder != null) {
          // With id 0, any action other than these two strings is ignored.
          if (action.equals("com.jalroro.pregnancy.periodtracker.action.SHOW_REMINDER")) {
            // The show path passes 0 to reminderTypeMapper and feeds a NewCycleNotifier wrapping
            // this same component into the chain.
            reminder.reminderTypeMapper.execute(0)
                .a(ReminderSchedule.class)
                .d(new NewCycleNotifier(reminder))
                .a()
                .c();
          } else if (action.equals("com.jalroro.pregnancy.periodtracker.action.UPDATE_REMINDER")) {
            // The update path runs reminderUseCase with a null argument.
            reminder.reminderUseCase.execute(null)
                .c();
          }
        }
      }
    }
  }
}

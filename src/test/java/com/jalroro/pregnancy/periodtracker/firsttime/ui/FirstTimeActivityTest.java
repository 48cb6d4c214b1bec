/*
 * Runs onboarding as a user would on a fresh install. startFromLauncher builds MainActivity, takes
 * the FirstTimeActivity intent it starts, and launches that. Each test then clicks through the
 * steps by view id. The answers are checked in the app_preferences SharedPreferences and in the
 * database taken from the Dagger component. awaitNextActivity and waitUntil advance the main
 * looper while sleeping in real time, capped at 15 s, so background work can finish. One test
 * holds a write lock on a second connection, so the save fails once and must be repeated.
 */
package com.jalroro.pregnancy.periodtracker.firsttime.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import app.calendar.ui.CalendarFragment;
import app.di.AppInjector;
import app.di.DaggerAppComponent;
import app.firsttime.ui.step.LastCycleDateStepView;
import app.firsttime.ui.step.ReminderSetupStepView;

import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.extras.CustomNumberPicker;
import com.jalroro.pregnancy.periodtracker.mainui.ui.MainActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Onboarding on a fresh install, driven as a user would: the launcher sends the user to the five
 * steps, and after the last one the answers are stored and the calendar opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstTimeActivityTest {

  /**
   * Closes the component's database after each test. query() reads from the same provider.
   */
  @After
  public void closeDatabase() {
    ((DaggerAppComponent) AppInjector.getInstance().getAppComponent()).appDatabaseProvider.get().close();
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void everyStepSetThenSaved() {
    ActivityController<FirstTimeActivity> controller = startFromLauncher();
    FirstTimeActivity activity = controller.get();

    // Last period: ten days ago, picked in the date dialog.
    Calendar lastPeriod = Calendar.getInstance();
    // Ten days back in local time; the stored period is later compared with this day by day of
    // year.
    lastPeriod.add(Calendar.DAY_OF_MONTH, -10);
    tap(activity, R.id.edtCurrentCycleDate);
    // The picker dialogs in this test are found under the empty tag.
    DatePickerDialog dates = (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("");
    assertButtonsReadable(dates.getDialog());
    // Calendar's fields are passed as they are, including its MONTH value.
    dates.onDayOfMonthSelected(lastPeriod.get(Calendar.YEAR), lastPeriod.get(Calendar.MONTH),
        lastPeriod.get(Calendar.DAY_OF_MONTH));
    dates.getDialog().findViewById(R.id.mdtp_ok).performClick();
    idle();
    tap(activity, R.id.btnNext);

    // Cycle length 30, period length 4.
    ((CustomNumberPicker) activity.findViewById(R.id.lengthPicker)).setValue(30);
    tap(activity, R.id.btnNext);
    // The same picker id is reused on the period-length step, whose starting value is 5. 5 is also
    // the stored default in the skip test.
    assertEquals(5, ((CustomNumberPicker) activity.findViewById(R.id.lengthPicker)).getValue());
    ((CustomNumberPicker) activity.findViewById(R.id.lengthPicker)).setValue(4);
    tap(activity, R.id.btnNext);

    // Reminder: 3 days before, at 08:30.
    tap(activity, R.id.edtNotificationDaysCount);
    ReminderSetupStepView reminder = (ReminderSetupStepView) activity.binding.contentFrame.getChildAt(0);
    // The popup's day items are tagged with Integer counts, so findViewWithTag(3) matches the item
    // tagged 3.
    reminder.daysPopup.getContentView().findViewWithTag(3).performClick();
    idle();
    tap(activity, R.id.edtNotificationTime);
    TimePickerDialog time = (TimePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("");
    assertButtonsReadable(time.getDialog());
    ((RadialPickerLayout) time.getDialog().findViewById(R.id.mdtp_time_picker)).setTime(new Timepoint(8, 30));
    time.getDialog().findViewById(R.id.mdtp_ok).performClick();
    idle();
    tap(activity, R.id.btnNext);

    // PIN 1234, typed twice.
    tap(activity, R.id.btnPinSetup);
    View pinScreen = activity.getSupportFragmentManager().findFragmentByTag("EditPinFragment").getView();
    // The PIN is entered twice, once to set it and once to confirm it.
    typePin(pinScreen, "1234");
    typePin(pinScreen, "1234");
    shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS);

    Intent next = awaitNextActivity(activity);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    SharedPreferences prefs = appPreferences();
    assertEquals(30, prefs.getInt("profile_average_cycle_length", 0));
    assertEquals(4, prefs.getInt("profile_average_period_length", 0));
    assertEquals("1234", prefs.getString("profile_password", null));

    try (Cursor row = query("SELECT is_active, reminder_meta FROM reminder WHERE reminder_type = 0")) {
      assertTrue(row.moveToFirst());
      assertEquals(1, row.getInt(0));
      String meta = row.getString(1);
      assertTrue(meta, meta.contains("\"PARAM_DAYS_TILL_EVENT\":3"));
      // The meta JSON is checked by substrings, so the order of its keys does not matter.
      assertTrue(meta, meta.contains("\"PARAM_HOUR\":8") && meta.contains("\"PARAM_MINUTE\":30"));
    }
    // The period runs from the picked day through the fourth day.
    try (Cursor row = query("SELECT MIN(period_start), MAX(period_end) FROM cycles")) {
      row.moveToFirst();
      assertEquals(dayOfYear(lastPeriod, 0), dayOfYear(row.getLong(0)));
      assertEquals(dayOfYear(lastPeriod, 3), dayOfYear(row.getLong(1)));
    }

    // Next start: the calendar opens behind the PIN screen.
    controller.pause().stop().destroy();
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.flContainer) != null);
    assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof CalendarFragment);
    // The AUTH_TAG fragment must be present because a PIN was set.
    assertNotNull(main.getSupportFragmentManager().findFragmentByTag("AUTH_TAG"));
  }

  @Test
  public void skippedStepsKeepTheDefaultsAndBackReturnsAStep() {
    // Back on the first step leaves onboarding.
    ActivityController<FirstTimeActivity> left = startFromLauncher();
    left.get().onBackPressed();
    // Back on the first step finishes the activity rather than moving to another step.
    assertTrue(left.get().isFinishing());
    left.pause().stop().destroy();

    FirstTimeActivity activity = startFromLauncher().get();

    tap(activity, R.id.btnNext);
    // Next on the date step without picking a date, then Skip on the cycle length step.
    tap(activity, R.id.btnSkip);
    // Back from the period length returns to the cycle length, then to the date step.
    activity.onBackPressed();
    idle();
    // Cycle length is shown again with its default of 28, because that step was skipped.
    assertEquals(28, ((CustomNumberPicker) activity.findViewById(R.id.lengthPicker)).getValue());
    tap(activity, R.id.ibBack);
    assertTrue(activity.binding.contentFrame.getChildAt(0) instanceof LastCycleDateStepView);
    // The back arrow is hidden on the first step.
    assertEquals(View.GONE, activity.binding.ibBack.getVisibility());

    tap(activity, R.id.btnNext);
    tap(activity, R.id.btnSkip);
    tap(activity, R.id.btnSkip);
    tap(activity, R.id.btnLater);
    // The remaining steps are skipped: period length, cycle length again, the reminder with Later,
    // and the PIN.
    tap(activity, R.id.btnSkipPinSetup);

    Intent next = awaitNextActivity(activity);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    SharedPreferences prefs = appPreferences();
    assertNotNull(prefs.getString("profile_uuid", null));
    assertEquals(28, prefs.getInt("profile_average_cycle_length", 0));
    // The skipped steps leave 28 and 5 stored, no password, and a reminder row that is inactive.
    assertEquals(5, prefs.getInt("profile_average_period_length", 0));
    assertEquals(null, prefs.getString("profile_password", null));
    try (Cursor row = query("SELECT is_active FROM reminder WHERE reminder_type = 0")) {
      assertTrue(row.moveToFirst());
      assertEquals(0, row.getInt(0));
    }

  }

  @Test
  public void aSaveThatFailsBringsTheLastStepBackToSaveAgain() throws InterruptedException {
    FirstTimeActivity activity = startFromLauncher().get();
    tap(activity, R.id.btnNext);
    tap(activity, R.id.btnSkip);
    tap(activity, R.id.btnSkip);
    tap(activity, R.id.btnLater);

    // Another connection keeps the database locked for 5 s, longer than a write waits for it.
    ((DaggerAppComponent) AppInjector.getInstance().getAppComponent()).appDatabaseProvider.get()
        .getOpenHelper().getWritableDatabase();
    SQLiteDatabase other = SQLiteDatabase.openDatabase(
        RuntimeEnvironment.getApplication().getDatabasePath("wc-db.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    CountDownLatch held = new CountDownLatch(1);
    Thread writer = new Thread(() -> {
      // beginTransaction takes an exclusive lock, which is held for the 5 s sleep. The latch makes
      // the tap below wait until the lock is taken.
      other.beginTransaction();
      held.countDown();
      try {
        Thread.sleep(5000);
      } catch (InterruptedException ignored) {
      }
      other.endTransaction();
      other.close();
    });
    writer.start();
    held.await();
    // The save meets the lock, and the test expects the last step to show again with the activity
    // still open.
    tap(activity, R.id.btnSkipPinSetup);
    waitUntil(() -> activity.binding.contentFrame.getVisibility() == View.VISIBLE);
    assertEquals("last step shown again", View.VISIBLE, activity.binding.contentFrame.getVisibility());
    assertFalse(activity.isFinishing());

    // Once the writer has released the lock and closed, a second tap must save and open
    // MainActivity.
    writer.join();
    tap(activity, R.id.btnSkipPinSetup);
    assertEquals(MainActivity.class.getName(), awaitNextActivity(activity).getComponent().getClassName());
  }

  private static ActivityController<FirstTimeActivity> startFromLauncher() {
    ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
    // On a fresh install, MainActivity must finish and start FirstTimeActivity.
    Intent onboarding = awaitNextActivity(launcher.get());
    assertEquals(FirstTimeActivity.class.getName(), onboarding.getComponent().getClassName());
    launcher.pause().stop().destroy();
    ActivityController<FirstTimeActivity> controller =
        Robolectric.buildActivity(FirstTimeActivity.class, onboarding).setup();
    idle();
    return controller;
  }

  private static void tap(FirstTimeActivity activity, int id) {
    activity.findViewById(id).performClick();
    // Idling after each click lets the next step be laid out before the next view lookup.
    idle();
  }

  /** Fails unless OK and Cancel stand out from the fill drawn behind their text (contrast 3:1). */
  private static void assertButtonsReadable(Dialog dialog) {
    for (int id : new int[] {R.id.mdtp_ok, R.id.mdtp_cancel}) {
      TextView button = dialog.findViewById(id);
      Bitmap fill = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
      // The button's background is drawn over white, and the pixel at its centre is taken as the
      // colour behind the text. A transparent or partly transparent fill is thus judged against
      // white.
      fill.eraseColor(Color.WHITE);
      button.getBackground().setBounds(0, 0, button.getWidth(), button.getHeight());
      button.getBackground().draw(new Canvas(fill));
      int behind = fill.getPixel(button.getWidth() / 2, button.getHeight() / 2);
      double contrast = ColorUtils.calculateContrast(button.getCurrentTextColor(), behind);
      // ColorUtils gives the ratio from 1 up to 21, where black on white is 21; anything under 3
      // fails.
      assertTrue(button.getText() + " contrast " + contrast, contrast >= 3);
    }
  }

  private static void typePin(View root, String pin) {
    for (char digit : pin.toCharArray()) {
      // Each digit key is found by its text, taking the first depth-first match in the PIN screen.
      findText(root, String.valueOf(digit)).performClick();
    }
    // The PIN view reports a full PIN 250 ms after the fourth digit.
    shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS);
  }

  private static View findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The save runs in the background and pauses 3 s before the main screen opens. */
  private static Intent awaitNextActivity(Activity activity) {
    waitUntil(activity::isFinishing);
    assertTrue(activity.getClass().getSimpleName() + " did not finish", activity.isFinishing());
    // Returns null when the activity finished without starting another one.
    return shadowOf(activity).getNextStartedActivity();
  }

  private static void waitUntil(BooleanSupplier done) {
    long until = System.currentTimeMillis() + 15000;
    // Each pass advances the main looper 50 ms and sleeps 50 ms of real time, so looper timers and
    // background threads both move. After 15 s it returns without failing, and callers assert the
    // condition themselves.
    while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  private static SharedPreferences appPreferences() {
    Context context = RuntimeEnvironment.getApplication();
    return context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
  }

  private static Cursor query(String sql) {
    return ((DaggerAppComponent) AppInjector.getInstance().getAppComponent()).appDatabaseProvider.get()
        .getOpenHelper().getReadableDatabase().query(sql);
  }

  private static int dayOfYear(Calendar day, int plusDays) {
    // Works on a clone, so the caller's Calendar is left unchanged.
    Calendar copy = (Calendar) day.clone();
    copy.add(Calendar.DAY_OF_MONTH, plusDays);
    return copy.get(Calendar.DAY_OF_YEAR);
  }

  private static int dayOfYear(long millis) {
    // Uses the default time zone, the same one dayOfYear(Calendar, int) receives from
    // Calendar.getInstance.
    Calendar day = Calendar.getInstance();
    day.setTimeInMillis(millis);
    return day.get(Calendar.DAY_OF_YEAR);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}

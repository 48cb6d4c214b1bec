/*
 * Drives AppSettingsActivity as a user would and checks what ends up in the app_preferences file,
 * the reminder table and the screen. Each test stores a profile with cycle and period lengths, a
 * pass type and a password. It then opens the activity and idles the main looper. Helpers find the
 * PIN keyboard inside a fragment by tag and click its digit keys, read the reminder row straight
 * from the database, and collect analytics events so the PIN tests can check none of them carries
 * the PIN. Teardown closes the database.
 */
package com.jalroro.pregnancy.periodtracker.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.extras.CustomNumberPicker;
import com.jalroro.pregnancy.periodtracker.pin.extras.PinKeyBoard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.data.analytics.AnalyticsEvent;
import app.data.stream.EventDispatcher;
import app.di.AppInjector;
import app.di.DaggerAppComponent;
import app.prefs.PreferenceStore;
import app.profile.prefs.ProfilePreferences;
import app.settings2.Settings;
import auth.AuthState;
import e.h.a.a.k.usecase.CycleIdentifier;

import static app.testing.MainLooper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings as a user drives it after onboarding: rows, dialogs, the PIN screens, the stored values. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {
    /**
     * Read directly so tests can check the keys the activity writes.
     */
    private SharedPreferences prefs;
    /**
     * Kept so a test can take the activity through pause, stop and destroy before opening a new
     * one.
     */
    private ActivityController<AppSettingsActivity> controller;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        ((DaggerAppComponent) AppInjector.getInstance().getAppComponent()).appDatabaseProvider.get().close();
    }

    /**
     * Builds a profile with a random identifier and an AuthState from the pass type and password;
     * these tests use 0 with no password and 1 with a PIN, and 2 is what turning on the
     * fingerprint stores.
     */
    private void storeProfile(int cycle, int period, int passType, String password) {
        Settings settings = new Settings(new CycleIdentifier(UUID.randomUUID()));
        settings.averageCycleLength = cycle;
        settings.averagePeriodLength = period;
        settings.cache = new AuthState(passType, password);
        // The PreferenceStore is built from the same application, so the activity sees this
        // profile when it opens.
        new ProfilePreferences(new PreferenceStore(RuntimeEnvironment.getApplication())).saveProfile(settings);
    }

    private AppSettingsActivity open() {
        controller = Robolectric.buildActivity(AppSettingsActivity.class).setup();
        // Lets work queued on the main thread while the screen loads finish before the test reads
        // it.
        idle();
        return controller.get();
    }


    /**
     * The hint text of a settings row, where its current value is shown.
     */
    private static String hint(SettingsItemView row) {
        return row.binding.hintView.getText().toString();
    }

    /**
     * Finds the fragment by tag and fails with a message if it is not showing. It then clicks, in
     * turn, the keyboard key whose text is each digit. Idling afterwards lets the fragment react
     * to the full entry.
     */
    private static void typePin(AppSettingsActivity a, String tag, String pin) {
        Fragment fragment = a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " shown", fragment);
        PinKeyBoard keyBoard = findKeyBoard(fragment.getView());
        for (char c : pin.toCharArray()) {
            findText(keyBoard, String.valueOf(c)).performClick();
        }
        idle();
    }

    /**
     * Depth-first search of the view tree for the first PinKeyBoard; it returns null if there is
     * none, and typePin then fails on the click.
     */
    private static PinKeyBoard findKeyBoard(View v) {
        if (v instanceof PinKeyBoard) return (PinKeyBoard) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                PinKeyBoard k = findKeyBoard(((ViewGroup) v).getChildAt(i));
                if (k != null) return k;
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly;
     * contentEquals compares the CharSequence without converting it.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Reads the type 0 reminder row, the one the period reminder switch writes in these tests,
     * straight from Room's open helper; the caller must close the cursor.
     */
    private Cursor reminderRow() {
        return ((DaggerAppComponent) AppInjector.getInstance().getAppComponent()).appDatabaseProvider.get()
                .getOpenHelper().getReadableDatabase()
                .query("SELECT is_active, reminder_meta FROM reminder WHERE reminder_type = 0");
    }

    @Test
    public void changesLengthsAndTheCalendarIsToldToReload() {
        storeProfile(28, 5, 0, null);
        AppSettingsActivity a = open();
        // Before anything changes, the hints show the stored lengths.
        assertTrue(hint(a.binding.svCycleLength).contains("28"));
        assertTrue(hint(a.binding.svPeriodLength).contains("5"));

        a.binding.svCycleLength.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CustomNumberPicker) dialog.findViewById(R.id.lengthPicker)).setValue(31);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        a.binding.svPeriodLength.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CustomNumberPicker) dialog.findViewById(R.id.lengthPicker)).setValue(6);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // Both new lengths reach the stored profile keys.
        assertEquals(31, prefs.getInt("profile_average_cycle_length", 0));
        assertEquals(6, prefs.getInt("profile_average_period_length", 0));
        assertTrue(hint(a.binding.svCycleLength).contains("31"));
        // After a change, the result set for the calling screen is RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        a.onBackPressed();
        assertTrue("no interstitial loaded: back finishes", a.isFinishing());
    }

    @Test
    public void reminderOnDaysAndTimeAreStoredAndShownAgain() {
        storeProfile(28, 5, 0, null);
        AppSettingsActivity a = open();
        // Clicking the switch itself turns the reminder on.
        a.binding.svPeriodsReminder.binding.scSwitch.performClick();
        idle();
        a.binding.svReminderDaysBefore.performClick();
        // The days-before choices in the popup are tagged with their number, so tag 3 picks three
        // days.
        a.popup.getContentView().findViewWithTag(3).performClick();
        idle();
        // Calls the time-picker callback directly instead of driving the picker dialog.
        a.onTimePicked(7, 30);
        idle();
        try (Cursor c = reminderRow()) {
            assertTrue(c.moveToFirst());
            // is_active is 1, and the meta text mentions the 3 days; the meta text is also given
            // as the failure message.
            assertEquals(1, c.getInt(0));
            assertTrue(c.getString(1), c.getString(1).contains("3"));
        }
        // Destroying the first activity means the second one can only show what was stored.
        controller.pause().stop().destroy();

        AppSettingsActivity again = open();
        assertTrue(again.binding.svPeriodsReminder.isSwitchChecked());
        assertTrue(hint(again.binding.svReminderDaysBefore).contains("3"));
        // The time is shown as 7:30; the hint doubles as the failure message.
        assertTrue(hint(again.binding.svReminderTime), hint(again.binding.svReminderTime).contains("7:30"));
    }

    /** Every analytics event sent from now on; none may carry the PIN. */
    private static List<AnalyticsEvent> events() {
        // A fresh list is subscribed to the dispatcher, so only events sent after this call are
        // collected.
        List<AnalyticsEvent> events = new ArrayList<>();
        ((EventDispatcher) ((DaggerAppComponent) AppInjector.getInstance().getAppComponent()).trackingClientProvider.get())
                .subject.subscribe(events::add);
        return events;
    }

    private static void assertNoEventCarries(List<AnalyticsEvent> events, String pin) {
        for (AnalyticsEvent event : events) {
            // containsValue checks the PIN string against every property value of the event.
            assertFalse(event.name + " carries the PIN", event.properties.containsValue(pin));
        }
    }

    @Test
    public void setsAPinOnlyWhenTheSecondEntryMatches() {
        storeProfile(28, 5, 0, null);
        AppSettingsActivity a = open();
        List<AnalyticsEvent> events = events();
        // With no PIN set, the edit-PIN row is hidden.
        assertEquals(View.GONE, a.binding.svEditPin.getVisibility());

        a.binding.svPin.performClick();
        idle();
        typePin(a, "EditPinFragment", "1234");
        typePin(a, "EditPinFragment", "4321");
        // A second entry that differs from the first is rejected with a toast, and the pass type
        // stays 0.
        assertEquals(a.getString(R.string.edit_pin_not_valid), ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs.getInt("profile_pass_type", 0));

        // Typing 1234 again after the mismatch is checked against the first entry and stored.
        typePin(a, "EditPinFragment", "1234");
        assertEquals("1234", prefs.getString("profile_password", null));
        assertEquals("no biometric hardware here: PIN only", 1, prefs.getInt("profile_pass_type", 0));
        assertEquals(View.VISIBLE, a.binding.svEditPin.getVisibility());
        assertEquals("no enrolled fingerprint: no fingerprint row", View.GONE, a.binding.svFingerprint.getVisibility());
        // The Password Set event is sent, while no event carries the PIN value.
        assertTrue(events.stream().anyMatch(event -> "Password Set".equals(event.name)));
        assertNoEventCarries(events, "1234");
    }

    @Test
    public void changesThePinAfterTheOldOneThenRemovesIt() {
        storeProfile(28, 5, 1, "1234");
        AppSettingsActivity a = open();
        // A stored PIN shows the lock fragment on opening, and the right PIN removes it.
        typePin(a, "AUTH_TAG", "1234");
        assertNull("lock gone", a.getSupportFragmentManager().findFragmentByTag("AUTH_TAG"));

        a.binding.svEditPin.performClick();
        idle();
        typePin(a, "AUTH_TAG_EDIT_PIN", "0000");
        // Editing first asks for the old PIN: a wrong one gives a toast, and the right one leads
        // to EditPinFragment, where the new PIN is entered twice.
        assertEquals(a.getString(R.string.auth_pin_invalid), ShadowToast.getTextOfLatestToast());
        typePin(a, "AUTH_TAG_EDIT_PIN", "1234");
        typePin(a, "EditPinFragment", "5678");
        typePin(a, "EditPinFragment", "5678");
        assertEquals("5678", prefs.getString("profile_password", null));

        a.binding.svPin.performClick();
        idle();
        // Turning the PIN switch off asks for the current PIN, then clears the password and sets
        // the pass type back to 0.
        typePin(a, "AUTH_TAG_REMOVE_PIN", "5678");
        // -1 as the default shows that 0 was actually written.
        assertEquals(0, prefs.getInt("profile_pass_type", -1));
        assertNull(prefs.getString("profile_password", null));
        assertFalse(a.binding.svPin.isSwitchChecked());
        assertEquals(View.GONE, a.binding.svEditPin.getVisibility());
    }

    @Test
    public void fingerprintRowNeedsAnEnrolledFingerprintToTurnOn() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
        org.robolectric.shadows.ShadowFingerprintManager fingerprints = org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment
                .getApplication().getSystemService(android.hardware.fingerprint.FingerprintManager.class));
        // Fingerprint hardware is reported present with nothing enrolled yet, so the row is shown
        // but stays off.
        fingerprints.setIsHardwareDetected(true);
        storeProfile(28, 5, 1, "1234");
        AppSettingsActivity a = open();
        typePin(a, "AUTH_TAG", "1234");
        assertEquals(View.VISIBLE, a.binding.svFingerprint.getVisibility());
        assertFalse(a.binding.svFingerprint.isSwitchChecked());

        a.binding.svFingerprint.performClick();
        idle();
        assertEquals(a.getString(R.string.settings_add_fingerprint), ShadowToast.getTextOfLatestToast());
        // Without an enrolled fingerprint, the click only shows a toast asking to add one, and the
        // pass type stays 1.
        assertEquals(1, prefs.getInt("profile_pass_type", 0));

        // With one fingerprint enrolled, the next click stores pass type 2 and checks the switch.
        fingerprints.setDefaultFingerprints(1);
        // Events are collected only from here on, covering the fingerprint change.
        List<AnalyticsEvent> events = events();
        a.binding.svFingerprint.performClick();
        idle();
        assertEquals(2, prefs.getInt("profile_pass_type", 0));
        assertTrue(a.binding.svFingerprint.isSwitchChecked());
        assertNoEventCarries(events, "1234");
    }
}

/*
 * Launches MainActivity through Robolectric after storing a profile with a given lock type and
 * PIN, then works the PIN fragment by clicking digit keys found by their label text. The static
 * started controller holds the last launched activity so a test can pause, stop and resume it, and
 * each test launches its own. tearDown closes the database held by the app component. Each launch
 * and key sequence is followed by idle(), which runs the main looper with real pauses so
 * background work can finish before the assertions.
 */
package app.pin.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.mainui.ui.MainActivity;
import com.jalroro.pregnancy.periodtracker.pin.extras.PinInputView;
import com.jalroro.pregnancy.periodtracker.pin.extras.PinKeyBoard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import app.di.AppInjector;
import app.di.DaggerAppComponent;
import app.prefs.PreferenceStore;
import app.profile.prefs.ProfilePreferences;
import app.settings2.Settings;
import auth.AuthState;
import e.h.a.a.k.usecase.CycleIdentifier;

import static app.testing.MainLooper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The PIN screen over the calendar when the app comes to the front. */
@RunWith(RobolectricTestRunner.class)
public class PinLockTest {

    @After
    public void tearDown() {
        ((DaggerAppComponent) AppInjector.getInstance().getAppComponent()).appDatabaseProvider.get().close();
    }

    private static ActivityController<MainActivity> started;

    /**
     * The profile is saved before buildActivity because the lock is expected right after setup. In
     * these tests type 0 shows no lock, 1 is a PIN, and 2 is a PIN with fingerprint.
     */
    private static MainActivity startWithPin(int type, String password) {
        Settings settings = new Settings(new CycleIdentifier(UUID.randomUUID()));
        settings.cache = new AuthState(type, password);
        new ProfilePreferences(new PreferenceStore(RuntimeEnvironment.getApplication())).saveProfile(settings);
        started = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return started.get();
    }


    private static PinFragment lock(MainActivity a) {
        // Null whenever the lock is not shown, which the tests use as their unlocked check.
        return (PinFragment) a.getSupportFragmentManager().findFragmentByTag("AUTH_TAG");
    }

    private static void typePin(PinFragment f, String pin) {
        for (char c : pin.toCharArray()) {
            // Each digit key is found by its text. If no view carries that digit, find returns
            // null and this call throws a NullPointerException.
            find(f.getView(), String.valueOf(c)).performClick();
        }
        idle();
    }

    /**
     * Depth-first search, in child order, returning the first TextView whose text equals the label
     * exactly.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static PinKeyBoard keyBoard(View v) {
        if (v instanceof PinKeyBoard) return (PinKeyBoard) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                PinKeyBoard k = keyBoard(((ViewGroup) v).getChildAt(i));
                if (k != null) return k;
            }
        }
        return null;
    }

    @Test
    public void wrongPinIsRefusedAndTheRightOneUnlocks() {
        MainActivity a = startWithPin(1, "2468");
        PinFragment f = lock(a);
        assertNotNull("PIN screen over the calendar", f);
        assertTrue(f.getDialog().isShowing());

        typePin(f, "1357");
        assertEquals(a.getString(R.string.auth_pin_invalid), ShadowToast.getTextOfLatestToast());
        assertNotNull("still locked", lock(a));

        typePin(lock(a), "2468");
        assertNull("unlocked", lock(a));

        for (int i = 0; i < 2; i++) {
            // Home, then back to the app: the lock shows again.
            started.pause().stop().saveInstanceState(new Bundle()).restart().resume();
            idle();
            assertNotNull("locked again after return " + i, lock(a));
            typePin(lock(a), "1357");
            assertNotNull(lock(a));
            typePin(lock(a), "2468");
            assertNull(lock(a));
        }
    }

    @Test
    public void wrongPinAfterTheKeysWereDetachedAndAttachedAgainIsCleared() {
        MainActivity a = startWithPin(1, "2468");
        // The keyboard's parent is the PinInputView. Removing it and adding it back at the same
        // index checks that a wrong PIN is still cleared after the view is reattached.
        PinInputView input = (PinInputView) keyBoard(lock(a).getView()).getParent();
        ViewGroup parent = (ViewGroup) input.getParent();
        int index = parent.indexOfChild(input);
        parent.removeView(input);
        parent.addView(input, index);

        typePin(lock(a), "1357");
        assertEquals(a.getString(R.string.auth_pin_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals("wrong PIN cleared after the error animation", "", input.pinView.getText().toString());
        typePin(lock(a), "2468");
        assertNull(lock(a));
    }

    @Test
    public void backOnThePinScreenClosesTheApp() {
        MainActivity a = startWithPin(1, "2468");
        // Cancelling the dialog, as a back press would, is expected to finish the activity.
        lock(a).getDialog().cancel();
        idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void noPinNoLock() {
        MainActivity a = startWithPin(0, null);
        assertNull(lock(a));
        assertTrue(!a.isFinishing());
    }

    @Test
    public void fingerprintOnWithoutBiometricHardwareLeavesTheKeysToDelete() {
        MainActivity a = startWithPin(2, "2468");
        PinFragment f = lock(a);
        assertNotNull(f);
        // Without biometric hardware, type 2 still shows the lock but offers no fingerprint key,
        // and the PIN alone unlocks.
        assertTrue("fingerprint key not offered", !keyBoard(f.getView()).fingerprintAvailable);
        typePin(f, "2468");
        assertNull(lock(a));
    }
}

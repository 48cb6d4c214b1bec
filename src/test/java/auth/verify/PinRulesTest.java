/*
 * Checks the two PIN rules over a profile stored in the app's preferences through
 * ProfilePreferences. PasswordSetCheck decides whether a lock should show, and
 * ValidatePasswordUseCase compares an entry with the stored password. Both are called through
 * applyOrDefault with false as the fallback. Each storeProfile call replaces the profile that the
 * checks read, so each step sees only the last stored auth state.
 */
package auth.verify;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.UUID;

import app.prefs.PreferenceStore;
import app.profile.prefs.ProfilePreferences;
import app.settings2.Settings;
import auth.AuthState;
import e.h.a.a.k.usecase.CycleIdentifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The PIN checks the lock and the settings rest on, over the app's stored profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinRulesTest {
    private ProfilePreferences profiles;

    @Before
    public void setUp() {
        profiles = new ProfilePreferences(new PreferenceStore(RuntimeEnvironment.getApplication()));
    }

    private void storeProfile(int type, String password) {
        Settings settings = new Settings(new CycleIdentifier(UUID.randomUUID()));
        settings.cache = new AuthState(type, password);
        profiles.saveProfile(settings);
    }

    @Test
    public void lockShowsOnlyWithAStoredPin() {
        PasswordSetCheck check = new PasswordSetCheck(profiles);
        // Before any profile is saved, the check yields false instead of failing.
        assertFalse("no profile yet", check.applyOrDefault(null, false));
        storeProfile(0, null);
        assertFalse("PIN off", check.applyOrDefault(null, false));
        storeProfile(1, "1234");
        assertTrue(check.applyOrDefault(null, false));
        storeProfile(2, "1234");
        assertTrue("PIN with fingerprint", check.applyOrDefault(null, false));
    }

    @Test
    public void enteredPinIsComparedWithTheStoredOne() {
        ValidatePasswordUseCase validate = new ValidatePasswordUseCase(profiles);
        storeProfile(0, null);
        // With type 0 and no password, any entry is refused.
        assertFalse("nothing stored: refused", validate.applyOrDefault("1234", false));
        storeProfile(1, "2580");
        assertTrue(validate.applyOrDefault("2580", false));
        assertFalse(validate.applyOrDefault("0852", false));
        assertFalse("null entry", validate.applyOrDefault(null, false));
        // Validating entries leaves the stored lock type as it was.
        assertEquals(1, profiles.getProfile().cache.type);
    }
}

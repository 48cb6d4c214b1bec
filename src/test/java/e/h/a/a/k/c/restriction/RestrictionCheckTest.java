/*
 * Checks when the rate banner may show, given the restriction stored in preferences. Each test
 * builds a RestrictionTask over one PreferenceStore and its LaunchCountStore. It writes the
 * restriction type, the save time, the launch count at save, the app version and the current
 * launch count. It then runs RestrictionCheck.call(), which returns whether the banner shows. The
 * plain Application class is configured, so the app's own application class does not start.
 */
package e.h.a.a.k.c.restriction;

import android.app.Application;
import android.content.SharedPreferences;

import app.prefs.PreferenceStore;
import app.settings.LaunchCountStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestrictionCheckTest {
    private SharedPreferences prefs;
    private RestrictionTask task;

    @Before
    public void setUp() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        LaunchCountStore launches = new LaunchCountStore(store);
        prefs = store.preferences;
        // The task and its saver share the same store and launch counter.
        task = new RestrictionTask(store, launches, new RestrictionSaver(store, launches));
    }

    /** Stores a restriction saved daysAgo at launchesAtSave launches and version, with launchesNow launches now. */
    private boolean shows(String type, int daysAgo, int launchesAtSave, int launchesNow, int version) throws Exception {
        // The save time is now minus daysAgo, keeping the current time of day.
        Calendar saved = Calendar.getInstance();
        saved.add(Calendar.DAY_OF_YEAR, -daysAgo);
        // commit() writes synchronously, so the check that follows sees every value.
        prefs.edit().putString("rate_banner.restriction_type", type)
                .putLong("rate_banner.restriction_time", saved.getTimeInMillis())
                .putInt("rate_banner.restriction_launch_count", launchesAtSave)
                .putInt("rate_banner.restriction_app_version", version)
                .putInt("installation.launch_count", launchesNow).commit();
        // Each call runs a new check over the same task.
        return new RestrictionCheck(task).call();
    }

    @Test
    public void theFirstCheckStoresBasicAndHidesTheBanner() throws Exception {
        prefs.edit().putInt("installation.launch_count", 7).commit();

        // With no restriction stored, the check records BASIC along with the current launch count
        // of 7, and returns false.
        assertFalse(new RestrictionCheck(task).call());
        assertEquals("BASIC", prefs.getString("rate_banner.restriction_type", null));
        assertEquals(7, prefs.getInt("rate_banner.restriction_launch_count", 0));
        assertEquals(14, prefs.getInt("rate_banner.restriction_app_version", 0));
        // The save time falls within the last minute.
        assertTrue(System.currentTimeMillis() - prefs.getLong("rate_banner.restriction_time", 0) < 60000);
        // Saved just now, so the next check still waits.
        assertFalse(new RestrictionCheck(task).call());
    }

    @Test
    public void eachTypeWaitsItsDaysAndLaunches() throws Exception {
        // BASIC: three days and more than two launches in all.
        assertFalse(shows("BASIC", 2, 0, 9, 14));
        // At 4 days the time has passed, but 2 launches is not enough, while 3 is.
        assertFalse(shows("BASIC", 4, 0, 2, 14));
        assertTrue(shows("BASIC", 4, 0, 3, 14));
        // POSITIVE_RATE: three months and more than ten launches since saving.
        assertFalse(shows("POSITIVE_RATE", 80, 0, 50, 14));
        // 20 launches at save and 30 now makes ten since saving, which is not more than ten; 31
        // makes eleven.
        assertFalse(shows("POSITIVE_RATE", 100, 20, 30, 14));
        assertTrue(shows("POSITIVE_RATE", 100, 20, 31, 14));
        // POSITIVE_IGNORE_SESSION: ten days and more than four launches in all.
        assertFalse(shows("POSITIVE_IGNORE_SESSION", 9, 0, 9, 14));
        // Only the total counts here, so with nothing at save, 4 launches fail and 5 pass.
        assertFalse(shows("POSITIVE_IGNORE_SESSION", 11, 0, 4, 14));
        assertTrue(shows("POSITIVE_IGNORE_SESSION", 11, 0, 5, 14));
        // NEGATIVE_FEEDBACK: three months, or two once the version changed.
        assertFalse(shows("NEGATIVE_FEEDBACK", 75, 0, 0, 14));
        // Version 13 differs from the stored 14, so 75 days, past two months, is enough; with the
        // version unchanged, 75 days falls short and 95 passes.
        assertTrue(shows("NEGATIVE_FEEDBACK", 75, 0, 0, 13));
        assertTrue(shows("NEGATIVE_FEEDBACK", 95, 0, 0, 14));
        // NEGATIVE_IGNORE_SESSION: two months, whatever the launches.
        assertFalse(shows("NEGATIVE_IGNORE_SESSION", 55, 0, 100, 14));
        // 100 launches do not help at 55 days, while 65 days passes with none.
        assertTrue(shows("NEGATIVE_IGNORE_SESSION", 65, 0, 0, 14));
    }
}

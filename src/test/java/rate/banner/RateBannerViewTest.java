/*
 * Robolectric tests that drive the rate banner on the calendar screen with taps and clicks. Each
 * run checks the prompt title shown, the activity started and the restriction type written to
 * shared preferences. setUp stores a profile and the banner preferences before the activity is
 * built, then waits for the banner. Each test takes one path through the two-step prompt and idles
 * the main looper before checking that the banner has been detached.
 */
package rate.banner;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.calendar.ui.CalendarFragment;
import app.prefs.PreferenceStore;
import app.profile.prefs.ProfilePreferences;
import app.settings2.Settings;
import auth.AuthState;
import com.jalroro.pregnancy.periodtracker.ExitAdsDisplayActivity;
import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.mainui.ui.MainActivity;
import e.h.a.a.k.usecase.CycleIdentifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.UUID;

import static app.testing.MainLooper.waitFor;
import static com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoViewTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 8 as a user meets it: a profile, BASIC stored four days ago and five launches, so the banner
 * slides up on the calendar; each run answers it one way.
 */
@RunWith(RobolectricTestRunner.class)
public class RateBannerViewTest {
    /**
     * This is random per test instance and is saved as the profile's id in setUp; the feedback run
     * checks that its string is the feedback intent's text.
     */
    private final CycleIdentifier id = new CycleIdentifier(UUID.randomUUID());
    private SharedPreferences prefs;
    private MainActivity activity;
    private CalendarFragment fragment;
    private RateBannerView banner;


    /**
     * Moves the paused main looper's clock ahead by millis and runs the tasks due in that span;
     * the runs wait 700 ms before reading a changed title and 300 ms before checking that the
     * banner is detached.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String title() {
        return banner.titleView.getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings profile = new Settings(id);
        profile.cache = new AuthState(0, null);
        PreferenceStore store = new PreferenceStore(app);
        new ProfilePreferences(store).saveProfile(profile);
        prefs = store.preferences;
        // These values are committed before buildActivity, so the calendar sees them on its first
        // start; 4 * 24 * 3600 * 1000L is 345,600,000 ms, which puts the BASIC restriction four
        // days back.
        prefs.edit().putString("rate_banner.restriction_type", "BASIC")
                .putLong("rate_banner.restriction_time", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L)
                .putInt("installation.launch_count", 5).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment, and then its banner, appear only after setup returns, so both are polled
        // for rather than read at once.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 0);
        fragment = (CalendarFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.rateBannerView != null);
        banner = fragment.rateBannerView;
        assertSame(fragment.binding.bottomSheetContainer, banner.getParent());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(app.getString(R.string.rate_banner_neutral_title), title());
    }

    @Test
    public void theEditButtonBesideTheBannerTakesItsTap() {
        // The settings button going invisible shows that the edit button got the tap, and the
        // unchanged neutral title shows that the banner did not react.
        tap(activity, fragment.binding.editButton);
        assertEquals(View.INVISIBLE, fragment.binding.settingsButton.getVisibility());
        assertEquals(activity.getString(R.string.rate_banner_neutral_title), title());
    }

    @Test
    public void yesThenRateOpensTheStorePage() {
        tap(activity, banner.positiveButton);
        idle(700);
        assertEquals(activity.getString(R.string.rate_banner_positive_title), title());

        // On the positive prompt this button rates: it starts a market details intent for this
        // package and stores POSITIVE_RATE.
        tap(activity, banner.positiveButton);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), store.getData());
        assertEquals("POSITIVE_RATE", prefs.getString("rate_banner.restriction_type", null));
        idle(300);
        assertNull(banner.getParent());

        // Back on the calendar opens the exit screen (job 20).
        activity.onBackPressed();
        // getNextStartedActivity pops its queue, so the store intent taken above is gone and this
        // is the next activity started.
        assertEquals(ExitAdsDisplayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noThenFeedbackSendsTheUsersId() {
        tap(activity, banner.negativeButton);
        idle(700);
        assertEquals(activity.getString(R.string.rate_banner_negative_title), title());

        // After a no, the positive button starts the feedback intent, which carries the profile id
        // as its text.
        banner.positiveButton.performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(id.toString(), feedback.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("NEGATIVE_FEEDBACK", prefs.getString("rate_banner.restriction_type", null));
        idle(300);
        assertNull(banner.getParent());
    }

    @Test
    public void yesThenLaterHidesItUntilLater() throws Exception {
        banner.positiveButton.performClick();
        idle(700);
        banner.negativeButton.performClick();
        // Later leaves the started-activity queue empty and stores POSITIVE_IGNORE_SESSION.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("POSITIVE_IGNORE_SESSION", prefs.getString("rate_banner.restriction_type", null));
        idle(300);
        assertNull(banner.getParent());

        // The next start of the app shows the calendar without the banner.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> next.getSupportFragmentManager().getFragments().size() > 0);
        // 100 rounds of 50 ms of looper time plus 50 ms of real sleep give about five seconds on
        // each clock before the banner is checked to be null.
        for (int i = 0; i < 100; i++) {
            idle(50);
            Thread.sleep(50);
        }
        assertNull(((CalendarFragment) next.getSupportFragmentManager().getFragments().get(0)).rateBannerView);
    }
}

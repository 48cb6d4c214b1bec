/*
 * Checks that two MainActivity launches after a stale last-activation time send exactly one
 * session activation event and move the stored time forward.
 */
package analytics.activation;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.analytics.AnalyticsEvent;
import app.data.analytics.events.SessionActivationEvent;
import app.data.stream.EventDispatcher;
import app.di.AppInjector;
import app.di.DaggerAppComponent;
import com.jalroro.pregnancy.periodtracker.mainui.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivationTrackerTest {
    /**
     * Taken from the app's shared injector, so the test reads the same providers that the launched
     * activities use.
     */
    private final DaggerAppComponent component = (DaggerAppComponent) AppInjector.getInstance().getAppComponent();

    @After
    public void close() {
        // Closes, after each test, the database that the launched app opened.
        component.appDatabaseProvider.get().close();
    }

    @Test
    public void aLaunchEightHoursAfterTheLastActivationSendsOneActivation() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        // Nine hours back is past the eight hours in the test's name, so the first launch should
        // count as a new activation.
        long nineHoursAgo = System.currentTimeMillis() - 9 * 3600 * 1000L;
        prefs.edit().putLong("analytics.last_activation_time", nineHoursAgo).apply();
        List<AnalyticsEvent> events = new ArrayList<>();
        ((EventDispatcher) component.trackingClientProvider.get()).subject.subscribe(events::add);

        Robolectric.buildActivity(MainActivity.class).setup();
        // The second launch comes right after the first, and expecting one activation means this
        // one must not send another.
        Robolectric.buildActivity(MainActivity.class).setup();

        int activations = 0;
        for (AnalyticsEvent event : events) {
            if (event instanceof SessionActivationEvent) activations++;
        }
        assertEquals(1, activations);
        assertTrue(prefs.getLong("analytics.last_activation_time", 0) > nineHoursAgo);
    }
}

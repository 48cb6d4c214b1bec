/*
 * Runs ExitAdsDisplayActivity against a local HTTP server that serves a stub app list. It checks
 * the grid of apps, the intents their taps start, and the two exit buttons. The items are not in
 * the grid right after setup, so openAndWait alternates real sleeps with main-looper idling until
 * enough children appear. After each test the server is stopped and the ads.url system property is
 * cleared.
 */
package com.jalroro.pregnancy.periodtracker;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import ads.AppsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExitAdsDisplayActivityTest {
    private HttpServer server;

    @After
    public void stopServer() {
        // Null when a test has already stopped its own server.
        if (server != null) server.stop(0);
        System.clearProperty("ads.url");
    }

    /**
     * Each try is a 50 ms sleep plus 50 ms of looper time. It gives up quietly after the given
     * number of tries, so callers assert on the child count themselves.
     */
    private static RecyclerView openAndWait(ExitAdsDisplayActivity activity, int atLeast, int tries) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.rv_service);
        for (int i = 0; i < tries && grid.getChildCount() < atLeast; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return grid;
    }

    private static Button button(ExitAdsDisplayActivity activity, int text) {
        // Buttons are found by their displayed text among the grid's siblings, so they must share
        // the grid's parent.
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.rv_service).getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof Button && ((Button) child).getText().toString().equals(activity.getString(text))) {
                return (Button) child;
            }
        }
        throw new AssertionError("no button " + activity.getString(text));
    }

    @Test
    public void showsTheAppsOfTheListServerAndOpensTheirLinks() throws Exception {
        server = AppsServer.start("stubs/ads/apps.json", 0);
        ExitAdsDisplayActivity activity = Robolectric.buildActivity(ExitAdsDisplayActivity.class).setup().get();
        RecyclerView grid = openAndWait(activity, 5, 100);

        // Four columns and five items put the fifth item alone on a second row. Children are
        // checked in list order.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(5, grid.getChildCount());
        assertEquals("Baby Tracker", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_developer_name)).getText().toString());
        assertEquals("Sleep Sounds", ((TextView) grid.getChildAt(4).findViewById(R.id.tv_developer_name)).getText().toString());

        grid.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.babytracker"), open.getData());

        // With nothing to open the web link, the tap falls back to the store page.
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities(true), startActivity fails when nothing resolves the intent. Only a
        // market-scheme handler is registered, so the web link has no handler and the tap must
        // fall back to the market URI.
        shadowOf(app).checkActivities(true);
        ComponentName store = new ComponentName("com.android.vending", "Store");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, market);
        grid.getChildAt(1).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.waterreminder"), shadowOf(activity).getNextStartedActivity().getData());

        // Back alone does not close the screen. exit_no finishes it, and on a fresh instance
        // exit_yes does too.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        button(activity, R.string.exit_no).performClick();
        assertTrue(activity.isFinishing());

        ExitAdsDisplayActivity again = Robolectric.buildActivity(ExitAdsDisplayActivity.class).setup().get();
        button(again, R.string.exit_yes).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void showsAnEmptyGridWhenTheServerIsDown() throws Exception {
        server = AppsServer.start("stubs/ads/apps.json", 0);
        // Starting and then stopping the server gives the activity a list source that no longer
        // answers.
        server.stop(0);
        server = null;
        ExitAdsDisplayActivity activity = Robolectric.buildActivity(ExitAdsDisplayActivity.class).setup().get();
        // Only ten tries here, since the grid is expected to stay empty.
        RecyclerView grid = openAndWait(activity, 1, 10);

        assertEquals(0, grid.getChildCount());
        assertTrue(activity.adItems.isEmpty());
        assertFalse(activity.isFinishing());
    }
}

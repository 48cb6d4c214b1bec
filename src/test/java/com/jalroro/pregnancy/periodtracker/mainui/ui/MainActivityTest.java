/*
 * Robolectric tests of where MainActivity sends the user at launch, depending on whether a profile
 * is stored. Setup takes the application's Dagger component and subscribes to its event
 * dispatcher's subject. Every analytics event sent during a test then lands in a list, and
 * identification events also have their user id copied out as they arrive. Each test builds the
 * activity and idles the main looper before asserting. Teardown closes the database the component
 * opened.
 */
package com.jalroro.pregnancy.periodtracker.mainui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.calendar.ui.CalendarFragment;
import app.data.analytics.AnalyticsEvent;
import app.data.analytics.events.IdentificationEvent;
import app.data.analytics.events.SessionActivationEvent;
import app.data.stream.EventDispatcher;
import app.di.AppInjector;
import app.di.DaggerAppComponent;
import app.profile.prefs.ProfilePreferences;
import app.settings2.Settings;
import e.h.a.a.k.usecase.CycleIdentifier;

import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.firsttime.ui.FirstTimeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1, launch routing: the application builds the graph, MainActivity is injected and its
 * presenter sends a new user to onboarding and a known one to the calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Typed as DaggerAppComponent so the tests can reach its provider fields directly.
     */
    private DaggerAppComponent component;
    private final List<AnalyticsEvent> events = new ArrayList<>();
    // The user id as sent; the analytics providers clear it afterwards on the main thread.
    private final List<String> sentUserIds = new ArrayList<>();

    @Before
    public void setUp() {
        component = (DaggerAppComponent) AppInjector.getInstance().getAppComponent();
        ((EventDispatcher) component.trackingClientProvider.get()).subject.subscribe(event -> {
            events.add(event);
            // The id is copied inside the callback, at the moment the event is sent, because
            // reading it from the event later would see the cleared value; a missing property is
            // stored as null.
            if (event instanceof IdentificationEvent) sentUserIds.add(event.getStringOr("user_id", null));
        });
    }

    @After
    public void tearDown() {
        // Closes the database opened through the component during the test.
        component.appDatabaseProvider.get().close();
    }

    @Test
    public void freshInstallGoesToOnboarding() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper lets work queued on the main thread during launch finish before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // With no stored profile the activity starts onboarding and finishes itself.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstTimeActivity.class.getName(), next.getComponent().getClassName());
        // The launch counter stays at zero on the onboarding route, unlike the known-user case
        // below where it becomes one.
        assertEquals(0, prefs().getInt("installation.launch_count", 0));
    }

    @Test
    public void storedProfileShowsCalendarCountsLaunchAndSendsEvents() {
        // A stored profile with a random cycle identifier makes the user known; its UUID string is
        // the id the identification event must carry.
        UUID uuid = UUID.randomUUID();
        ((ProfilePreferences) component.settingsRepositoryProvider.get())
                .saveProfile(new Settings(new CycleIdentifier(uuid)));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        // The calendar fragment is placed in the flContainer frame.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof CalendarFragment);
        assertEquals(1, prefs().getInt("installation.launch_count", 0));
        // The session activation event is the first one dispatched.
        assertTrue(events.get(0) instanceof SessionActivationEvent);
        // Exactly one identification event was sent, and it carried the stored UUID.
        assertEquals(Collections.singletonList(uuid.toString()), sentUserIds);
    }

    /**
     * Reads the same preference file the app writes, so tests check the stored key directly.
     */
    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }
}

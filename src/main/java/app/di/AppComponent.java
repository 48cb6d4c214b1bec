/*
 * Implemented by DaggerAppComponent: it offers field injection into PeriodCalendarApp and getters
 * for the analytics sender, note store, clock, tag store and the Marker calendar repository.
 */
package app.di;

import analytics.activation.AnalyticsEventSender;
import app.domain.usecase.time.Clock;
import app.log.tags.Tracked;
import app.notes.model.TagStore;
import com.jalroro.pregnancy.periodtracker.PeriodCalendarApp;
import e.h.a.a.k.schedule.Marker;

/**
 * Application-wide dependency component, created and held by AppInjector.
 */

public interface AppComponent {

    void inject(PeriodCalendarApp instance);

    AnalyticsEventSender getAnalytics();

    Tracked getNoteStore();

    Clock getClock();

    TagStore getTagStore();

    Marker getCalendarRepository();

    // Empty marker interface
    interface ComponentMarker {
    }
}

package app.di;

import android.app.Application;

import app.data.analytics.Trackable;
import analytics.activation.AnalyticsEventSender;
import app.data.stream.EventDispatcher;

/**
 * Dagger module that binds the application-level event storage and its sender.
 */
public class AppModule {

    /**
     * Returns a new EventDispatcher on each call; nothing is cached here.
     */
    public Trackable provideTrackable(final Application application) {
        return new EventDispatcher(application);
    }

    /**
     * The sender uses the given Trackable and does not make its own.
     */
    public AnalyticsEventSender provideAnalyticsEventSender(final Trackable reactiveDataStorage) {
        return new AnalyticsEventSender(reactiveDataStorage);
    }
}

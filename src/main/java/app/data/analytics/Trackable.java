package app.data.analytics;

/**
 * Takes the analytics events.
 */
public interface Trackable {
    void onEvent(AnalyticsEvent event);
}

/*
 * Routes each event from the stream to its EventProvider by runtime type, and inherits
 * single-upstream and disposal handling from DisposableObserverBase.
 */
package app.data.stream;

import app.data.analytics.AnalyticsEvent;
import app.data.analytics.events.IdentificationEvent;
import app.data.analytics.events.UserPropertiesEvent;

public class EventObserver extends DisposableObserverBase {

    public final EventProvider provider;

    @Override
    public void onNext(Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than an
        // AnalyticsEvent.
        final AnalyticsEvent event = (AnalyticsEvent) obj;
        // The two special types go only to their own hooks and are never also passed to onEvent.
        if (event instanceof UserPropertiesEvent) {
            provider.onDeviceAttributes((UserPropertiesEvent) event);
        } else if (event instanceof IdentificationEvent) {
            provider.onUserAttributes((IdentificationEvent) event);
        } else {
            provider.onEvent(event);
        }
    }

    public EventObserver(EventProvider provider) {
        this.provider = provider;
    }
}

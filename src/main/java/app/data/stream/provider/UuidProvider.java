/*
 * Writes a Uuid entry into each user properties event it receives, while init and onEvent are
 * overridden to do nothing, so other events are ignored.
 */
package app.data.stream.provider;

import android.app.Application;

import app.data.stream.EventProvider;
import app.data.analytics.AnalyticsEvent;
import app.data.analytics.events.UserPropertiesEvent;

import io.reactivex.Observable;

public class UuidProvider extends EventProvider {
    @Override
    public void init(Application context) {
    }

    @Override
    public void onDeviceAttributes(UserPropertiesEvent event) {
        event.properties.put("Uuid", null);

    }

    /**
     * A null flow makes the base constructor skip the subscription.
     */
    public UuidProvider(Application context, Observable<AnalyticsEvent> flow) {
        super(context, flow);
    }

    @Override
    public void onEvent(AnalyticsEvent event) {
    }

}

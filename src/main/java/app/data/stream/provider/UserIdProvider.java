/*
 * Writes a user_id entry into each identification event it receives, while other events reach the
 * base class's empty hooks.
 */
package app.data.stream.provider;

import android.app.Application;

import app.data.stream.EventProvider;
import app.data.analytics.AnalyticsEvent;
import app.data.analytics.events.IdentificationEvent;

import io.reactivex.Observable;

import java.util.Locale;

public class UserIdProvider extends EventProvider {
    @Override
    public void init(Application context) {
        Locale.getDefault();
    }

    @Override
    public void onUserAttributes(IdentificationEvent event) {
        event.properties.put("user_id", null);

    }

    /**
     * flow is the dispatcher's subject, and passing null builds a provider that subscribes to
     * nothing.
     */
    public UserIdProvider(Application context, Observable<AnalyticsEvent> flow) {
        super(context, flow);
    }

}

/*
 * Feeds analytics events into a PublishSubject and hands that subject to two providers, which
 * subscribe to it while they are being constructed.
 */
package app.data.stream;

import android.app.Application;

import app.data.stream.provider.UserIdProvider;
import app.data.stream.provider.UuidProvider;
import app.data.analytics.AnalyticsEvent;
import app.data.analytics.Trackable;

import io.reactivex.subjects.PublishSubject;

// Passes tracked events on to the providers subscribed to the subject.
public class EventDispatcher implements Trackable {
    public final PublishSubject<AnalyticsEvent> subject;

    @Override
    public void onEvent(AnalyticsEvent event) {
        this.subject.onNext(event);
    }

    public EventDispatcher(Application context) {
        subject = PublishSubject.create();
        // Constructing a provider is enough to subscribe it to the subject, so the instances are
        // not stored here.
        new UuidProvider(context, subject);
        new UserIdProvider(context, subject);
    }
}

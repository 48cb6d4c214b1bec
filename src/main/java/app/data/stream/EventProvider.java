/*
 * Base for analytics sinks: the constructor runs the subclass's init, then subscribes an
 * EventObserver that calls back into this provider's three hooks, which do nothing unless
 * overridden.
 */
package app.data.stream;

import android.app.Application;

import app.data.analytics.AnalyticsEvent;
import app.data.analytics.events.IdentificationEvent;
import app.data.analytics.events.UserPropertiesEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public abstract class EventProvider {

    public CompositeDisposable disposables = new CompositeDisposable();

    public EventProvider(Application context, Observable<AnalyticsEvent> flow) {
        // init runs inside the superclass constructor, before subclass field initializers, so
        // overrides must not depend on their own fields.
        this.init(context);

        if (flow != null) {
            EventObserver observer = new EventObserver(this);
            // Subscription work runs on the io scheduler, while the hooks are called on the
            // Android main thread.
            flow.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
            disposables.add(observer);
        }

    }

    public abstract void init(Application context);

    public void onEvent(AnalyticsEvent event) {
    }

    public void onUserAttributes(IdentificationEvent userAttributes) {
    }

    public void onDeviceAttributes(UserPropertiesEvent deviceAttributes) {
    }

}

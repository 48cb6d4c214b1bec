/*
 * Sends a SessionActivationEvent when the injected Clock reports a gap of at least 8 between now
 * and the last stored activation time. The time is kept in the preferences under
 * analytics.last_activation_time. It is written only when the event is sent.
 */
package analytics.activation;

import app.prefs.PreferenceStore;
import app.data.analytics.Trackable;
import app.data.analytics.events.SessionActivationEvent;
import e.h.a.a.k.usecase.CheckedFunction;
import e.h.a.a.k.usecase.Storage;
import app.domain.usecase.time.Clock;

import java.util.Date;

/**
 * Sends an {@link SessionActivationEvent} event if the clock difference between now and the
 * last stored activation time is at least 8.
 */
public class ActivationTracker extends CheckedFunction<Void, Void> {
    public final Trackable analytics;
    public final Storage storage;
    public final Clock clock;

    public ActivationTracker(Trackable analytics, Storage storage, Clock clock) {
        this.analytics = analytics;
        this.storage = storage;
        this.clock = clock;
    }

    @Override
    public Void apply2(Void unused) {
        // The cast means storage must be a PreferenceStore. A missing key reads as 0, the epoch,
        // so before the first save the gap is measured from there.
        long lastActivationTime = ((PreferenceStore) storage).preferences.getLong("analytics.last_activation_time", 0);

        Date now = new Date();

        long fromLastActivation = clock.between(now, new Date(lastActivationTime));

        // 8 is compared in whatever unit Clock.between returns.
        if (fromLastActivation >= 8) {
            analytics.onEvent(new SessionActivationEvent());
            // The time is saved only after the event is sent, so the gap always counts from the
            // last sent activation and not from the last call.
            storage.saveLong("analytics.last_activation_time", now.getTime());
        }


        return null;
    }
}

/*
 * Sends an IdentificationEvent that carries the stored profile's uuid as a string, through
 * AnalyticsEventSender.applyWrapped. It takes no input. It needs the injected SettingsStore to be
 * a ProfilePreferences, which the cast enforces.
 */
package analytics.activation;

import app.profile.prefs.ProfilePreferences;
import app.data.analytics.events.IdentificationEvent;
import app.settings2.Settings;
import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.CheckedFunction;
import e.h.a.a.k.usecase.error.NullTypeException;
import e.h.a.a.k.usecase.error.WrappedException;

public class UserInitializer extends CheckedFunction<Void, Void> {

    public final AnalyticsEventSender eventSender;
    public final SettingsStore profileRepository;

    public UserInitializer(AnalyticsEventSender eventSender, SettingsStore profileRepository) {
        this.eventSender = eventSender;
        this.profileRepository = profileRepository;
    }

    @Override
    public Void apply2(Void unused) throws WrappedException, NullTypeException {
        Settings profile = ((ProfilePreferences) profileRepository).getProfile();

        // A missing profile ends the call with NullTypeException before any event is built, so
        // nothing is sent.
        if (profile == null) throw new NullTypeException("Failed to initialize user: profile is null");

        // The uuid field must be non-null, since toString is called on it directly.
        eventSender.applyWrapped(new IdentificationEvent(profile.uuid.toString()));

        return null;

    }
}

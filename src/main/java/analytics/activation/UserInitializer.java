package analytics.activation;

import app.profile.prefs.ProfilePreferences;
import app.data.analytics.events.IdentificationEvent;
import app.settings2.Settings;
import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.CheckedFunction;
import e.h.a.a.k.usecase.error.NullTypeException;

public class UserInitializer extends CheckedFunction<Void, Void> {

    public final AnalyticsEventSender eventSender;
    public final SettingsStore profileRepository;

    public UserInitializer(AnalyticsEventSender eventSender, SettingsStore profileRepository) {
        this.eventSender = eventSender;
        this.profileRepository = profileRepository;
    }

    @Override
    public Void applyWrapped(Void unused) throws NullTypeException {
        Settings profile = ((ProfilePreferences) profileRepository).getProfile();

        if (profile == null) throw new NullTypeException("Failed to initialize user: profile is null");

        eventSender.applyWrapped(new IdentificationEvent(profile.id.toString()));

        return null;

    }
}

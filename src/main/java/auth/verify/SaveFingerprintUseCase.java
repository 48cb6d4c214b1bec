/*
 * Turns fingerprint login on or off for the stored profile. run checks the flag, loads the profile
 * and refuses to enable fingerprint when canAuthenticate is false. It then routes profile.cache
 * through SaveFingerprintStateFunction, which calls back into applyFingerprintResult. That method
 * sets the type and saves the profile, and if a password exists it sends analytics.
 */
package auth.verify;

import app.profile.prefs.ProfilePreferences;
import app.data.analytics.AnalyticsEvent;
import analytics.activation.AnalyticsEventSender;
import app.data.analytics.events.PasswordSetEvent;
import app.data.analytics.events.UserPropertiesEvent;
import auth.AuthObserver;
import auth.AuthState;
import auth.error.FingerprintDisabledException;
import app.settings2.Settings;
import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.ObservableUseCase;
import e.h.a.a.k.usecase.error.NullTypeException;
import e.h.a.a.k.usecase.error.WrappedException;
import g.a.n;

public class SaveFingerprintUseCase extends ObservableUseCase<Boolean, AuthState> {

    public final SettingsStore profileRepository;
    public final AnalyticsEventSender eventSender;
    public final AuthObserver authObserver;

    public SaveFingerprintUseCase(SettingsStore profileRepository, AnalyticsEventSender eventSender, AuthObserver authObserver) {
        this.profileRepository = profileRepository;
        this.eventSender = eventSender;
        this.authObserver = authObserver;
    }

    @Override
    public n run(Boolean fingerprintEnabled) {

        //Param check
        if (fingerprintEnabled == null) {
            return n.a(new NullTypeException("Failed to save Fingerprint state. Param cannot be null."));
        }

        //Profile check
        Settings profile = ((ProfilePreferences) profileRepository).getProfile();
        if (profile == null) {
            return n.a(new NullTypeException("Failed to save Password. ProfileEntity cannot be null."));
        }

        // Disabling is never blocked here; only enabling needs a working authenticator. For
        // example, canAuthenticate false with a false flag still goes on to save type 1.
        if (!authObserver.canAuthenticate() && fingerprintEnabled) {
            return n.a(new FingerprintDisabledException());
        }


        return n.b(profile.cache)
                .d(new SaveFingerprintStateFunction(this, fingerprintEnabled, profile));
    }

    /**
     * Mutates the given AuthState in place, stores it on the profile and returns the same object.
     */
    public AuthState applyFingerprintResult(Boolean fingerprintEnabled, Settings profile, AuthState authState) throws WrappedException {

        // 2: password and fingerprint, 1: password only
        authState.type = fingerprintEnabled ? 2 : 1;
        //Save cache to profile
        profile.cache = authState;

        //Save profile
        ((ProfilePreferences) profileRepository).saveProfile(profile);


        //Send events
        if (authState.password != null) {
            AnalyticsEvent propertiesEvent = new UserPropertiesEvent();
            propertiesEvent.properties.put("Password", Boolean.TRUE);
            eventSender.applyWrapped(propertiesEvent);
            // The event carries the new type, 2 or 1, along with the stored password.
            eventSender.applyWrapped(new PasswordSetEvent(authState.type, authState.password));
        }

        return authState;

    }

}

/*
 * Sets or removes the profile password, keeps the auth type consistent with it, saves the profile,
 * and then reports the change to analytics. A params type of 0 or a null password removes the
 * password and sets type 0. Otherwise the password is stored and an existing type is kept. A first
 * password gets type 1 or 2 depending on the device's biometric state.
 */
package auth.verify;

import app.profile.prefs.ProfilePreferences;
import app.data.analytics.AnalyticsEvent;
import analytics.activation.AnalyticsEventSender;
import app.data.analytics.events.PasswordRemovedEvent;
import app.data.analytics.events.PasswordSetEvent;
import app.data.analytics.events.UserPropertiesEvent;
import auth.AuthObserver;
import auth.AuthState;
import app.settings2.Settings;
import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.CheckedFunction;
import e.h.a.a.k.usecase.error.NullTypeException;
import e.h.a.a.k.usecase.error.WrappedException;

public class SavePasswordUseCase extends CheckedFunction<SavePasswordUseCase.PasswordParams, AuthState> {

    public final SettingsStore profileRepository;
    public final AnalyticsEventSender eventSender;
    public final AuthObserver authObserver;

    public SavePasswordUseCase(SettingsStore profileRepository, AnalyticsEventSender eventSender, AuthObserver authObserver) {
        this.profileRepository = profileRepository;
        this.eventSender = eventSender;
        this.authObserver = authObserver;
    }

    @Override
    public AuthState apply2(SavePasswordUseCase.PasswordParams params) throws WrappedException, NullTypeException {
        //Param check
        if (params == null) {
            throw new NullTypeException("Failed to save Password. Param cannot be null.");
        }

        //Profile check
        Settings profile = ((ProfilePreferences) profileRepository).getProfile();
        if (profile == null) {
            throw new NullTypeException("Failed to save Password. ProfileEntity cannot be null.");
        }
        AuthState cache = profile.cache;
        // The earlier type is kept so a removal event can report the type that was in effect
        // before it.
        int previousType = cache.type;
        // 0: no password, 1: password, 2: password and fingerprint
        boolean isPassSet = cache.type != 0;
        int authType;
        boolean passNull = params.type == 0 || params.password == null;
        if (passNull) {
            authType = 0;
        } else {
            // An existing type 1 or 2 survives a password change. A first password gets 2 only if
            // biometrics are enrolled and canAuthenticate is true. Enrolled but unable to
            // authenticate gives 1.
            authType = isPassSet ? cache.type : 1;
            if(!isPassSet && authObserver.hasEnrolledBiometrics()){
                if(authObserver.canAuthenticate()){
                    authType = 2;
                }
            }
        }

        // The profile's own AuthState is changed in place and is also the returned value.
        cache.setType(authType);
        cache.password = passNull ? null : params.password;

        profile.cache = cache;

        //Save profile
        ((ProfilePreferences) profileRepository).saveProfile(profile);

        // A removal reports the old type, while a set reports the new one. For example, removing
        // from type 2 sends PasswordRemovedEvent(2).
        int type = passNull ? previousType : authType;
        String password = cache.password;

        //Send events
        eventSender.applyWrapped(password == null
                ? new PasswordRemovedEvent(type)
                : new PasswordSetEvent(type, password));

        //Send user property
        AnalyticsEvent propertiesEvent = new UserPropertiesEvent();
        // The Password property is true exactly when a password remains after the save.
        propertiesEvent.properties.put("Password",
                Boolean.valueOf(password != null));
        eventSender.applyWrapped(propertiesEvent);

        return cache;
    }

    /**
     * Only whether type is 0 matters to apply2. Any nonzero type with a non-null password sets
     * that password.
     */
    public static class PasswordParams {
        public final int type;
        public final String password;

        public PasswordParams(int type, String password) {
            this.type = type;
            this.password = password;
        }
    }
}

/*
 * Reports whether the stored profile has a password: false when the auth type is 0 or the password
 * is null, and true otherwise.
 */
package auth.verify;

import app.profile.prefs.ProfilePreferences;
import auth.AuthState;
import app.settings2.Settings;
import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.CheckedFunction;
import e.h.a.a.k.usecase.error.NullTypeException;

public class PasswordSetCheck extends CheckedFunction<Void, Boolean> {

    public final SettingsStore profileRepository;

    public PasswordSetCheck(SettingsStore profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Override
    public Boolean apply2(Void aVoid) throws NullTypeException {

        Settings profile = ((ProfilePreferences) this.profileRepository).getProfile();
        if (profile == null) throw new NullTypeException("Check pass failed. Profile cannot be null");

        // Assumes the profile always carries an AuthState.
        AuthState privacy = profile.cache;
        // 0: no password
        if(privacy.type == 0 || privacy.password == null) return false;

        return true;
    }


}

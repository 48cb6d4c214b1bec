/*
 * Checks an entered password against the one stored in the profile's AuthState, using exact,
 * case-sensitive string equality. It throws NullTypeException when the entry, the profile or the
 * stored password is null. A missing stored password is therefore reported as an error, not as a
 * false result.
 */
package auth.verify;

import app.profile.prefs.ProfilePreferences;
import app.settings2.Settings;
import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.CheckedFunction;
import e.h.a.a.k.usecase.error.NullTypeException;

public class ValidatePasswordUseCase extends CheckedFunction<String, Boolean> {
    public final SettingsStore profileRepository;

    public ValidatePasswordUseCase(SettingsStore profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Override
    public Boolean apply2(String entered) throws NullTypeException {
        if(entered == null) throw new NullTypeException("Password validation failed. Entered Password cannot be null.");

        Settings profile = ((ProfilePreferences) profileRepository).getProfile();
        if (profile == null) {
            throw new NullTypeException("Password validation failed. ProfileEntity cannot be null.");
        }

        String pass = profile.cache.password;
        if(pass == null){
            throw new NullTypeException("Password validation failed. User password is empty.");
        }

        // Nothing is trimmed or normalized, so an entry with an extra space returns false.
        return pass.equals(entered);
    }
}

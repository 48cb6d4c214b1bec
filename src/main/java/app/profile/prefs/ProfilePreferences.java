/*
 * Persists one profile as five separate preference keys and rebuilds a Settings from them. A
 * profile exists only while profile_uuid holds a parseable UUID; getProfile returns null otherwise
 * and ignores the other keys. The storage must be a PreferenceStore, since every access casts it.
 */
package app.profile.prefs;

import app.prefs.PreferenceStore;
import auth.AuthState;
import app.settings2.Settings;
import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.CycleIdentifier;
import e.h.a.a.k.usecase.Storage;

import java.util.UUID;

public class ProfilePreferences implements SettingsStore {

    public final Storage storage;

    public Settings getProfile() {
        String uuidRaw = ((PreferenceStore) storage).preferences.getString("profile_uuid", null);
        CycleIdentifier uuid = null;

        if (uuidRaw != null) {
            try {
                // UUID.fromString throws on malformed text; the error is printed and uuid stays
                // null, so a corrupt id reads as no profile.
                uuid = new CycleIdentifier(UUID.fromString(uuidRaw));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (uuid == null)
            return null;

        // Defaults cover keys never written: lengths 28 and 5, pass type 0 and a null password.
        int averageCycleLength = ((PreferenceStore) storage).preferences.getInt("profile_average_cycle_length", 28);
        int averagePeriodLength = ((PreferenceStore) storage).preferences.getInt("profile_average_period_length", 5);
        AuthState auth = new AuthState(
                ((PreferenceStore) storage).preferences.getInt("profile_pass_type", 0),
                ((PreferenceStore) storage).preferences.getString("profile_password", null)
                        );
        Settings settings = new Settings(uuid);
        settings.averageCycleLength = averageCycleLength;
        settings.averagePeriodLength = averagePeriodLength;
        settings.cache = auth;

        return settings;
    }

    /**
     * settings.uuid and settings.cache must be non-null, and uuid.toString() must give text that
     * UUID.fromString accepts, or the next getProfile returns null. Each key gets its own edit and
     * apply.
     */
    public void saveProfile(Settings settings) {
        ((PreferenceStore) storage).preferences.edit().putString("profile_uuid", settings.uuid.toString()).apply();
        ((PreferenceStore) storage).preferences.edit().putInt("profile_average_cycle_length", settings.averageCycleLength).apply();
        ((PreferenceStore) storage).preferences.edit().putInt("profile_average_period_length", settings.averagePeriodLength).apply();

        AuthState cache = settings.cache;

        ((PreferenceStore) storage).preferences.edit().putInt("profile_pass_type", cache.type).apply();
        ((PreferenceStore) storage).preferences.edit().putString("profile_password", cache.password).apply();
    }

    public ProfilePreferences(Storage storage) {
        this.storage = storage;
    }
}

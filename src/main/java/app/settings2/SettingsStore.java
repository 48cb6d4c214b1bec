/*
 * Interface with no methods; the settings tasks cast it to ProfilePreferences to read and save
 * profiles.
 */
package app.settings2;

public interface SettingsStore {

}

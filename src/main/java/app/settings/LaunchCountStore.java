/*
 * Exposes how many times the app has been launched, read from shared preferences, alongside a
 * fixed version number.
 */
package app.settings;

import app.launch.ContextHolder;
import app.prefs.PreferenceStore;
import e.h.a.a.k.usecase.Storage;

public class LaunchCountStore implements ContextHolder {
	public final Storage preferences;

	public LaunchCountStore(Storage preferences) {
		this.preferences = preferences;
	}

	public int getLaunchCount() {
		// The storage must be a PreferenceStore, or the cast throws ClassCastException; the count
		// is 0 when the key was never written.
		return ((PreferenceStore) preferences).preferences.getInt("installation.launch_count", 0);
	}

	@Override
	public int getVersion() {
		return 14;
	}
}

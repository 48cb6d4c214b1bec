/*
 * Function that ignores its input and returns the current profile Settings from the store, which
 * must be a ProfilePreferences.
 */
package app.settings.task;

import app.profile.prefs.ProfilePreferences;
import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.CheckedFunction;

public class SettingsReadTask extends CheckedFunction {

    public final SettingsStore settings;

    public SettingsReadTask(SettingsStore settings) {
        this.settings = settings;
    }

    @Override
    public Object apply2(Object nothing) {
        return ((ProfilePreferences) this.settings).getProfile();
    }

}

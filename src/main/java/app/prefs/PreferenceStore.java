/*
 * Saves long values in the private SharedPreferences file "app_preferences"; apply() updates
 * memory at once and writes to disk in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import e.h.a.a.k.usecase.Storage;

public class PreferenceStore implements Storage {

    public SharedPreferences preferences;

    public PreferenceStore(Context context){
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    @Override
    public void saveLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}

/*
 * Records a rate banner restriction: apply2 stores the given type with the current time, the
 * installation launch count and the app version, the four values RestrictionCheck reads later.
 * storage must be a PreferenceStore and installInfo a LaunchCountStore, or the casts throw
 * ClassCastException.
 */
package e.h.a.a.k.c.restriction;

import app.prefs.PreferenceStore;
import app.settings.LaunchCountStore;
import app.launch.ContextHolder;
import e.h.a.a.k.usecase.CheckedFunction;
import e.h.a.a.k.usecase.Storage;
import e.h.a.a.k.usecase.error.NullTypeException;

public class RestrictionSaver extends CheckedFunction<String, Void> {
    public final Storage storage;

    public final ContextHolder installInfo;

    public RestrictionSaver(Storage storage, ContextHolder installInfo) {
        this.storage = storage;
        this.installInfo = installInfo;
    }

    @Override
    public Void apply2(String restrictionType) throws NullTypeException {
        // A null type throws before any key is written.
        if (restrictionType == null)
            throw new NullTypeException("RestrictionType can't be null");

        ((PreferenceStore) storage).preferences.edit().putString("rate_banner.restriction_type",
                restrictionType).apply();
        ((PreferenceStore) storage).preferences.edit().putLong(
                "rate_banner.restriction_time",
                System.currentTimeMillis()).apply();
        ((PreferenceStore) storage).preferences.edit().putInt(
                "rate_banner.restriction_launch_count",
                ((PreferenceStore) ((LaunchCountStore) installInfo).preferences).preferences.getInt("installation.launch_count", 0)).apply();
        ((PreferenceStore) storage).preferences.edit().putInt(
                "rate_banner.restriction_app_version",
                ((LaunchCountStore) installInfo).getVersion()).apply();

        return null;
    }
}

/*
 * Adds one to the launch count stored as an integer under installation.launch_count each time
 * apply2 runs, using the preferences reached through holder, and returns null.
 */
package app.launch.task;

import app.prefs.PreferenceStore;
import app.settings.LaunchCountStore;
import app.launch.ContextHolder;
import e.h.a.a.k.usecase.CheckedFunction;

public class LaunchCountIncrementer extends CheckedFunction {

    public final ContextHolder holder;

    public LaunchCountIncrementer(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object apply2(Object obj) {
        // Fails with a cast error unless holder is a LaunchCountStore whose preferences are a
        // PreferenceStore.
        LaunchCountStore mLaunchStore = (LaunchCountStore) holder;
        // A missing key reads as 0, so the first run stores 1.
        int oldCount = ((PreferenceStore) mLaunchStore.preferences).preferences.getInt("installation.launch_count", 0);
        ((PreferenceStore) mLaunchStore.preferences).preferences.edit().putInt("installation.launch_count", oldCount + 1).apply();
        return null;
    }
}

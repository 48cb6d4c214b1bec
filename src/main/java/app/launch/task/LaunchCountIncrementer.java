package app.launch.task;

import app.period.tracker.core.data.launch.LaunchStoreHolder;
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
        // Fails with a cast error unless holder is a LaunchStoreHolder whose store is a
        // LaunchCountStore.
        LaunchCountStore mLaunchStore = (LaunchCountStore) ((LaunchStoreHolder) holder).store;
        // The count starts at 0 when nothing is stored, so the first launch writes 1.
        int oldCount = mLaunchStore.preferences.getInt("installation.launch_count", 0);
        mLaunchStore.preferences.edit().putInt("installation.launch_count", oldCount + 1).apply();
        return null;
    }
}

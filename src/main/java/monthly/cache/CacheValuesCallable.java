/*
 * On each call, supplies the current values of a TimelineCache's entries map, read when call runs
 * rather than when the object is constructed.
 */
package monthly.cache;

import java.util.concurrent.Callable;

public class CacheValuesCallable implements Callable {
    public final TimelineCache cache;

    public CacheValuesCallable(TimelineCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object call() {
        return g.a.f_2.a(this.cache.entries.values());
    }
}

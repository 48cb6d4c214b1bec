/*
 * For a CycleConfig, returns the cache entry with the next date strictly after its lastPeriod, or
 * null for the latest; it reads the entries field at call time.
 */
package monthly.cache;

import e.h.a.a.k.schedule.CycleConfig;
import g.a.t.e_2;

public class HigherEntryFunction implements e_2 {
    public final TimelineCache cache;

    public HigherEntryFunction(TimelineCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object a(Object entry) {
        return this.cache.entries.higherEntry(((CycleConfig)entry).lastPeriod);
    }
}

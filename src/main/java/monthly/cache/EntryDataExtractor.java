/*
 * Returns a CycleConfig's lastPeriod date, which storeEntries uses as that entry's key in the
 * cached date-ordered map.
 */
package monthly.cache;

import e.h.a.a.k.schedule.CycleConfig;
import g.a.t.e_2;

public final class EntryDataExtractor implements e_2 {
    public static final EntryDataExtractor INSTANCE = new EntryDataExtractor();

    @Override
    public final Object a(Object entry) {
        return ((CycleConfig)entry).lastPeriod;
    }
}

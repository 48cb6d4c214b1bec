/*
 * Casts an object to CycleConfig and returns it unchanged; storeEntries pairs it with
 * EntryDataExtractor when building its map.
 */
package monthly.cache;

import e.h.a.a.k.schedule.CycleConfig;
import g.a.t.e_2;

public final class EntryCaster implements e_2 {
    public static final EntryCaster INSTANCE = new EntryCaster();
    @Override
    public final Object a(Object object) {
        return (CycleConfig)object;
    }
}

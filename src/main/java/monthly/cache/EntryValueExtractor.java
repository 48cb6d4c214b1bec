/*
 * Returns the value of a Map.Entry cast to CycleConfig, so the entry must come from a map whose
 * values are CycleConfig, such as TimelineCache.entries.
 */
package monthly.cache;

import e.h.a.a.k.schedule.CycleConfig;
import g.a.t.e_2;

import java.util.Map;

public final class EntryValueExtractor implements e_2 {
    public static final EntryValueExtractor INSTANCE = new EntryValueExtractor();
    @Override
    public final Object a(Object object) {
        return (CycleConfig)((Map.Entry)object).getValue();
    }
}

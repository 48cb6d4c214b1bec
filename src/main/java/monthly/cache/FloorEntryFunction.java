/*
 * Looks up the TreeMap entry whose key is the greatest date at or before the given Date;
 * TreeMap.floorEntry returns null when no such date exists.
 */
package monthly.cache;

import g.a.t.e_2;

import java.util.Date;
import java.util.TreeMap;

public class FloorEntryFunction implements e_2 {
    public final TreeMap entries;

    public FloorEntryFunction(TimelineCache cache, TreeMap treeMap) {
        this.entries = treeMap;
    }

    @Override
    public final Object a(Object key) {
        return this.entries.floorEntry((Date)key);
    }
}

/*
 * Returns the entry set of a TreeMap, which iterates in ascending key order.
 */
package app.calendar.sync;

import java.util.TreeMap;

public final class TreeMapEntrySetFunction implements g.a.t.e_2 {

    public static final TreeMapEntrySetFunction INSTANCE =
            new TreeMapEntrySetFunction();

    @Override
    public final Object a(final Object obj) {
        return ((TreeMap) obj).entrySet();
    }
}

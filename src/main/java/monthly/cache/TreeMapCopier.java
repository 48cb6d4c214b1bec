/*
 * Copies any Map into a new TreeMap ordered by the keys' natural order, so the keys must be
 * mutually comparable, as Dates are.
 */
package monthly.cache;

import g.a.t.e_2;

import java.util.Map;
import java.util.TreeMap;

public final class TreeMapCopier implements e_2 {
    public static final TreeMapCopier INSTANCE = new TreeMapCopier();
    @Override
    public final Object a(Object map) {
        return new TreeMap((Map)map);
    }
}

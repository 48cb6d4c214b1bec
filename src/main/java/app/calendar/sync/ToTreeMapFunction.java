/*
 * Copies a Map into a new TreeMap, so the presenter's entries are ordered by their date keys.
 */
package app.calendar.sync;

import java.util.Map;
import java.util.TreeMap;

public final class ToTreeMapFunction implements g.a.t.e_2 {

    public static final ToTreeMapFunction INSTANCE =
            new ToTreeMapFunction();

    @Override
    public final Object a(final Object obj) {
        return new TreeMap((Map) obj);
    }
}

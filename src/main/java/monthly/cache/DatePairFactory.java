/*
 * Joins a Date and an Integer into a Pair, in that order; TimelineCache uses it to attach averages
 * to dates.
 */
package monthly.cache;

import e.h.a.a.k.usecase.Pair;
import g.a.t.c_2;

import java.util.Date;

public final class DatePairFactory implements c_2 {
    public static final DatePairFactory INSTANCE = new DatePairFactory();
    @Override
    public final Object a(Object o, Object o2) {
        return new Pair((Date)o, (Integer)o2);
    }
}

/*
 * Accepts an Integer value only when it is below 12; TimelineCache.loadIfNeeded tests its entry
 * count with it.
 */
package monthly.cache;

import g.a.t.f_2;

public final class BelowTwelveFilter implements f_2 {
    public static final BelowTwelveFilter INSTANCE = new BelowTwelveFilter();

    @Override
    public final boolean a(Object value) {
        if ((Integer)value < 12) {
            return true;
        }
        return false;
    }
}

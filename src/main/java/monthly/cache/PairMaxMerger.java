/*
 * Builds a new Pair that keeps the first value and takes the larger of the pair's Integer second
 * value and the other Integer; for example, (d, 20) with 28 gives (d, 28).
 */
package monthly.cache;

import e.h.a.a.k.usecase.Pair;
import g.a.t.c_2;

public final class PairMaxMerger implements c_2 {
    public static final PairMaxMerger INSTANCE = new PairMaxMerger();
    @Override
    public final Object a(Object object, Object other) {
        Pair pair = (Pair) object;
        return new Pair(pair.first, Math.max(((Integer)pair.second).intValue(), ((Integer)other).intValue()));
    }
}

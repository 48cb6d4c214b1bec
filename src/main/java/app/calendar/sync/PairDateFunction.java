/*
 * Takes the first value of a Pair, which is the date key in loadEntries.
 */
package app.calendar.sync;

import e.h.a.a.k.usecase.Pair;

public final class PairDateFunction implements g.a.t.e_2 {

    public static final PairDateFunction INSTANCE =
            new PairDateFunction();

    @Override
    public final Object a(final Object obj) {
        return ((Pair) obj).first;
    }
}

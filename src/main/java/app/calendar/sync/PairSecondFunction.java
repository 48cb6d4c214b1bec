/*
 * Takes the second value of a Pair, which is the DayInfo that loadEntries stores under its date.
 */
package app.calendar.sync;

import e.h.a.a.k.usecase.Pair;

public final class PairSecondFunction implements g.a.t.e_2 {

    public static final PairSecondFunction INSTANCE =
            new PairSecondFunction();

    @Override
    public final Object a(final Object obj) {
        return ((Pair) obj).second;
    }
}

/*
 * Packs items 0 and 1 of a list into a Pair for updateNoteDates; a list shorter than two throws
 * IndexOutOfBoundsException.
 */
package app.calendar.sync;

import e.h.a.a.k.usecase.Pair;

import java.util.List;

public final class ListToPairFunction implements g.a.t.e_2 {

    public static final ListToPairFunction INSTANCE =
            new ListToPairFunction();

    @Override
    public final Object a(final Object obj) {
        List list = (List) obj;
        return new Pair(
                list.get(0),
                list.get(1));
    }
}

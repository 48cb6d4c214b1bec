/*
 * Turns a DayInfo into a Pair of its date and the DayInfo itself, so loadEntries can key its
 * TreeMap by date.
 */
package app.calendar.sync;

import e.h.a.a.k.schedule.DayInfo;
import e.h.a.a.k.usecase.Pair;

public final class EntryDatePairFunction implements g.a.t.e_2 {

    public static final EntryDatePairFunction INSTANCE =
            new EntryDatePairFunction();

    @Override
    public final Object a(final Object obj) {
        DayInfo entry = (DayInfo) obj;
        return new Pair(
                entry.date,
                entry);
    }
}

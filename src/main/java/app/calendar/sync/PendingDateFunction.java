/*
 * Maps index i to the day i + 1 days after the selected date and marks it pending through
 * markPending, which skips duplicates and clears any exclusion. Index 0 gives the next day, and
 * index 3 gives the fourth.
 */
package app.calendar.sync;

import java.util.Calendar;
import java.util.Date;

public class PendingDateFunction implements g.a.t.e_2 {

    public final CalendarPresenter presenter;
    public final Date date;

    public PendingDateFunction(final CalendarPresenter presenter,
                               final Date date) {
        this.presenter = presenter;
        this.date = date;
    }

    @Override
    public final Object a(final Object obj) {
        CalendarPresenter presenter = this.presenter;
        Date date = this.date;
        Integer day = (Integer) obj;
        Date toMark = presenter.calendar.add(date, Calendar.DAY_OF_YEAR, day + 1);
        presenter.markPending(toMark);
        return toMark;
    }
}

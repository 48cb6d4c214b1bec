/*
 * Hands each value given to a(Object) to the presenter's isMarkedEntry as a Map.Entry and returns
 * its answer.
 */
package app.calendar.sync;

import java.util.Map;

public class MarkedEntryFilter implements g.a.t.f_2 {

    public final CalendarPresenter presenter;

    public MarkedEntryFilter(final CalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean a(final Object obj) {
        // A value that is not a Map.Entry makes the cast throw ClassCastException.
        return this.presenter.isMarkedEntry((Map.Entry) obj);
    }
}

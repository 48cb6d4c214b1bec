/*
 * Keeps a map entry only when isRecent, the negation of isStale, accepts its Date key.
 */
package app.calendar.sync;

import java.util.Map;

public class RecentEntryFilter implements g.a.t.f_2 {

    public final CalendarPresenter presenter;

    public RecentEntryFilter(final CalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean a(final Object obj) {
        return this.presenter.isRecent((Map.Entry) obj);
    }
}

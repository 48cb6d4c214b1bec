/*
 * Returns the latest date among the presenter's pendingDates and one entry's key. It sorts a copy,
 * so pendingDates itself is untouched. Pending days 3 and 5 with key 4 give 5.
 */
package app.calendar.sync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NextMarkedDateFunction implements g.a.t.e_2 {

    public final CalendarPresenter presenter;

    public NextMarkedDateFunction(final CalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object a(final Object obj) {
        List sorted = new ArrayList(this.presenter.pendingDates);
        sorted.add(((Map.Entry) obj).getKey());
        Collections.sort(sorted, DateComparator.INSTANCE);
        return sorted.get(sorted.size() - 1);
    }
}

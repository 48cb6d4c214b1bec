/*
 * Supplies a one-entry list whose PresenterField writes and reads CalendarFragment.presenter
 * through casts, so callers must pass a CalendarFragment target and a CalendarPresenter value.
 */
package app.calendar.ui;

import app.calendar.sync.CalendarPresenter;

import java.util.ArrayList;
import java.util.List;

public class CalendarPresenterFieldProvider extends e.b.a.g_2<CalendarFragment> {
    @Override
    public List<e.b.a.k.a<CalendarFragment>> a() {
        List<e.b.a.k.a<CalendarFragment>> list = new ArrayList<>(1);
        list.add(new PresenterField());
        return list;
    }

    public class PresenterField extends e.b.a.k.a {
        @Override
        public void a(Object target, e.b.a.d_2 presenter) {
            ((CalendarFragment) target).presenter = (CalendarPresenter) presenter;
        }

        @Override
        public e.b.a.d_2 a(Object target) {
            return ((CalendarFragment) target).presenter;
        }

        public PresenterField() {
            // The name "presenter" matches the field that the setter and getter touch.
            super("presenter", e.b.a.k.b.LOCAL, null, CalendarPresenter.class);
        }
    }
}

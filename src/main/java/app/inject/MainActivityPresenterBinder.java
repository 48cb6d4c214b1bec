/*
 * Connects MainActivity to its CalendarPresenter: a() returns a new one-element list holding a
 * PresenterBinding, which reads the presenter through getViewModel() and writes it into the
 * activity's viewModel field.
 */
package app.inject;

import app.calendar.component.CalendarPresenter;
import com.jalroro.pregnancy.periodtracker.mainui.ui.MainActivity;

import e.b.a.d_2;
import e.b.a.g_2;

import java.util.ArrayList;
import java.util.List;

public class MainActivityPresenterBinder extends g_2<MainActivity> {
    @Override // e.b.a.g_2
    public List<e.b.a.k.a<MainActivity>> a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }

    public class PresenterBinding extends e.b.a.k.a {
        @Override // e.b.a.k.a
        public d_2 a(Object obj) {
            return ((MainActivity) obj).getViewModel();
        }

        /**
         * The cast means a presenter of any type other than CalendarPresenter throws
         * ClassCastException when stored.
         */
        @Override // e.b.a.k.a
        public void a(Object obj, d_2 presenter) {
            ((MainActivity) obj).viewModel = (CalendarPresenter) presenter;
        }

        public PresenterBinding() {
            super("presenter", e.b.a.k.b.LOCAL, null, CalendarPresenter.class);
        }
    }
}

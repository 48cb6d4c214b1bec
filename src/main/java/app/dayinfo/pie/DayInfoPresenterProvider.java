/*
 * Supplies the binding list that g_2 uses for a DayInfoView. The list holds one PresenterBinding,
 * which gets the presenter from the view's providePresenter and writes it into the view's
 * presenter field as a NotesPresenter.
 */
package app.dayinfo.pie;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;

import app.notes.ui.NotesPresenter;

import java.util.ArrayList;
import java.util.List;

import e.b.a.d_2;
import e.b.a.g_2;
import e.b.a.k.a;
import e.b.a.k.b;

public class DayInfoPresenterProvider extends g_2<DayInfoView> {

    @Override
    public List<a<DayInfoView>> a() {
        // Sized for the single binding it holds.
        List<a<DayInfoView>> presenterBindings = new ArrayList<>(1);
        presenterBindings.add(new PresenterBinding());
        return presenterBindings;
    }

    public class PresenterBinding extends a {

        public PresenterBinding() {

            // Registers the binding under the name "presenter" with b.LOCAL and NotesPresenter as
            // the presenter class.
            super("presenter", b.LOCAL, null, NotesPresenter.class);
        }

        @Override
        public void a(Object target, d_2 presenter) {

            ((DayInfoView) target).presenter = (NotesPresenter) presenter;
        }

        @Override
        public d_2 a(Object target) {

            return ((DayInfoView) target).providePresenter();
        }
    }
}

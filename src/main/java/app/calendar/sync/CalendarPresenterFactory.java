package app.calendar.sync;

import app.calendar.presenter.CalendarViewState;

public class CalendarPresenterFactory extends e.b.a.j_2 {

    /**
     * Each call returns a fresh CalendarViewState, so no state instance is shared.
     */
    @Override
    public e.b.a.l.a<? extends e.b.a.f_2> a() {
        return new CalendarViewState();
    }
}

package app.calendar.sync;

public class CalendarPresenterFactory extends e.b.a.j_2 {

    /**
     * Each call returns a fresh view state (presenter.CalendarViewState), so none is shared.
     */
    @Override
    public e.b.a.l.a<? extends e.b.a.f_2> a() {
        return new app.calendar.presenter.CalendarViewState();
    }
}

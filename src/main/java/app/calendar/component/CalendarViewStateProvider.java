package app.calendar.component;

import app.calendar.CalendarViewState;
import e.b.a.f_2;
import e.b.a.j_2;

public class CalendarViewStateProvider extends j_2 {

    @Override
    public e.b.a.l.a<? extends f_2> a() {
        // Returns a new CalendarViewState on every call; nothing is reused between calls.
        return new CalendarViewState();
    }
}

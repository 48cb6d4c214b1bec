package app.calendar.sync;

import java.util.Date;

public class SelectedDateCallback implements g.a.t.d_2 {

    public final CalendarPresenter presenter;
    public final Date date;

    public SelectedDateCallback(final CalendarPresenter presenter,
                                final Date date) {
        this.presenter = presenter;
        this.date = date;
    }

    /**
     * Unmarks from the tapped date through the computed end date via unmarkRange.
     */
    @Override
    public final void a(final Object obj) {
        this.presenter.unmarkRange(this.date, (Date) obj);
    }
}

/*
 * Pushes the current pendingDates and excludedDates to updateMenstruationDates on e_4;
 * onDateSelected uses it in the pre-fill stream built with PendingDateFunction.
 */
package app.calendar.sync;

import app.calendar.presenter.CalendarView;

public class PresenterRenderTask implements g.a.t.a {

    public final CalendarPresenter presenter;

    public PresenterRenderTask(final CalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        CalendarPresenter presenter = this.presenter;
        ((CalendarView) presenter.e_4).updateMenstruationDates(
                presenter.pendingDates, presenter.excludedDates);
    }
}

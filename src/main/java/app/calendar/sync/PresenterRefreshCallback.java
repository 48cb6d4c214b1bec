/*
 * Passes each Boolean it receives to onRefreshRequested, which calls showRateBanner on e_4 when
 * the value is true.
 */
package app.calendar.sync;

public class PresenterRefreshCallback implements g.a.t.d_2 {

    public final CalendarPresenter presenter;

    public PresenterRefreshCallback(final CalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(final Object obj) {
        this.presenter.onRefreshRequested((Boolean) obj);
    }
}

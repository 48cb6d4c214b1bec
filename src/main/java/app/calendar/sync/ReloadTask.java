/*
 * Clears the pending and excluded selections before reloading the entries, so the reloaded entries
 * alone decide the marks; it then hides the progress view, calls scheduleRefresh and sends
 * EditPeriodSaveEvent.
 */
package app.calendar.sync;

import app.data.analytics.events.EditPeriodSaveEvent;

public class ReloadTask implements g.a.t.a {

    public final CalendarPresenter presenter;

    public ReloadTask(final CalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        CalendarPresenter presenter = this.presenter;
        presenter.clearSelections();
        presenter.loadEntries();
        presenter.e_4.hideCalculationProgressView();
        presenter.scheduleRefresh();
        presenter.analyticsEventSender.applyOrDefault(new EditPeriodSaveEvent(), null);
    }
}

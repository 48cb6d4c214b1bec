/*
 * Cancel button handler in edit mode: clears the presenter's selections, returns the fragment to
 * view mode through presenter.e_4, reverts the title without touching the progress view, then
 * sends an EditPeriodCancelEvent.
 */
package app.calendar.ui;

import android.view.View;

import app.calendar.sync.CalendarPresenter;
import app.data.analytics.events.EditPeriodCancelEvent;

public class CancelClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        CalendarPresenter presenter = fragment.presenter;
        presenter.clearSelections();
        presenter.e_4.showViewMode();
        presenter.e_4.hideCalculationTitle();
        presenter.analyticsEventSender.applyOrDefault(new EditPeriodCancelEvent(), null);
    }

    public CancelClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}

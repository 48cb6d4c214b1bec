package app.calendar.ui;

import android.view.View;

/**
 * Edit button handler in view mode; calls the presenter's onVisibilityChanged with false, which enters edit mode.
 */
public class EditPeriodClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.presenter.onVisibilityChanged(false);
    }

    public EditPeriodClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}

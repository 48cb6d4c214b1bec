package app.calendar.ui;

import android.view.View;

/**
 * Edit button handler in view mode; calls the presenter's onRefreshRequested with false.
 */
public class SaveFlagClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.presenter.onRefreshRequested(false);
    }

    public SaveFlagClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}

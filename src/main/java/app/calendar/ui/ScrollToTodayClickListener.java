package app.calendar.ui;

import android.view.View;

/**
 * Today button in view mode; jumps the calendar to position 5, the current month.
 */
public class ScrollToTodayClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.scrollToToday();
    }

    public ScrollToTodayClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}

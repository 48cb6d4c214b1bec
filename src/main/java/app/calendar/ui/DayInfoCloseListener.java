/*
 * Holds the fragment it was built with; onViewCreated installs one as the day info view's close
 * listener.
 */
package app.calendar.ui;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;

public class DayInfoCloseListener implements DayInfoView.CloseListener {

    public final CalendarFragment fragment;

    public DayInfoCloseListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}

/*
 * Holds the fragment it was built with; onViewCreated installs one as the day info view's slide
 * listener.
 */
package app.calendar.ui;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;

public class DayInfoSlideListener implements DayInfoView.SlideListener {

    public final CalendarFragment fragment;

    public DayInfoSlideListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}

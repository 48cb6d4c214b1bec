package app.calendar;

import e.b.a.f_2;

/**
 * Each method has a matching command in CalendarViewState; keep the two in step.
 */
public interface CalendarView extends f_2 {
    void showCalendar();

    void launchOnBoardingActivity();
}

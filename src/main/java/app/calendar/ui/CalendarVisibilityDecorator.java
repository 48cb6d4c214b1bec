package app.calendar.ui;

import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;

import java.util.Date;

/**
 * Cells whose a() is false become INVISIBLE (4), which keeps their grid slot.
 */
public class CalendarVisibilityDecorator implements CalendarCellDecorator {
    @Override
    public void decorate(CalendarCellView calendarCellView, Date date) {
        calendarCellView.setVisibility(calendarCellView.isCurrentMonth() ? 0 : 4);
    }
}

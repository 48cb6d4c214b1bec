package app.calendar.ui;

import android.view.View;

import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;

import java.util.Date;

/**
 * Cells outside the current month become INVISIBLE, which keeps their grid slot.
 */
public class CalendarVisibilityDecorator implements CalendarCellDecorator {
    @Override
    public void decorate(CalendarCellView calendarCellView, Date date) {
        calendarCellView.setVisibility(calendarCellView.isCurrentMonth() ? View.VISIBLE : View.INVISIBLE);
    }
}

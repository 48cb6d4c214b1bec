/*
 * Builds each view-mode day cell by adding a ViewModeCellLayout as the cell's only child, the
 * child ViewModeCellDecorator later looks for.
 */
package app.calendar.cell.view;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalroro.pregnancy.periodtracker.R;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.DayViewAdapter;

public class ViewModeCellRenderer implements DayViewAdapter {
    @Override
    public void makeCellView(CalendarCellView calendarCellView) {
        final RelativeLayout cellLayout = new ViewModeCellLayout(calendarCellView.getContext());
        calendarCellView.addView(cellLayout);
        // The calendar writes the day number into this label.
        calendarCellView.setDayOfMonthTextView((TextView) cellLayout.findViewById(R.id.tvDay));
    }
}

/*
 * Builds each edit-mode day cell by adding an EditModeCellLayout as the cell's only child, the
 * child EditModeCellDecorator later looks for.
 */
package app.calendar.cell.edit;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalroro.pregnancy.periodtracker.R;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.DayViewAdapter;

public class EditModeCellRenderer implements DayViewAdapter {
    @Override
    public void makeCellView(CalendarCellView calendarCellView) {
        final RelativeLayout cellLayout = new EditModeCellLayout(calendarCellView.getContext());
        calendarCellView.addView(cellLayout);
        // The calendar writes the day number into this label.
        calendarCellView.setDayOfMonthTextView((TextView) cellLayout.findViewById(R.id.tvDay));
    }
}

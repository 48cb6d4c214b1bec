package app.calendar.cell.edit;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalroro.pregnancy.periodtracker.R;
import com.squareup.timessquare.CalendarCellView;

/**
 * Builds each edit-mode cell. EditModeCellDecorator only styles a cell whose first child is this
 * layout.
 */
public class EditModeCellRenderer implements e.i.a.c_2 {
    @Override
    public void a(CalendarCellView calendarCellView) {
        final RelativeLayout cellLayout = new EditModeCellLayout(calendarCellView.getContext());
        calendarCellView.addView(cellLayout);
        // The cell writes its day number into the tvDay view inflated from the edit-mode layout.
        calendarCellView.setDayOfMonthTextView((TextView) cellLayout.findViewById(R.id.tvDay));
    }
}

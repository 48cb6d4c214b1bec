// Stand-in for times-square's DayViewAdapter under its shrunk name e.i.a.c_2: is a com.squareup.timessquare.DayViewAdapter.
package e.i.a;

import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.DayViewAdapter;

public interface c_2 extends DayViewAdapter {
    // makeCellView
    void a(CalendarCellView parent);

    @Override
    default void makeCellView(CalendarCellView parent) {
        a(parent);
    }
}

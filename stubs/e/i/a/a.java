// Stand-in for times-square's CalendarCellDecorator under its shrunk name e.i.a.a: is a com.squareup.timessquare.CalendarCellDecorator.
package e.i.a;

import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;

import java.util.Date;

public interface a extends CalendarCellDecorator {
    // decorate
    void a(CalendarCellView cellView, Date date);

    @Override
    default void decorate(CalendarCellView cellView, Date date) {
        a(cellView, date);
    }
}

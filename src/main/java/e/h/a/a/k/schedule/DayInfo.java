/*
 * Immutable result of MonthCycle.describeDay for one date: its cycle, day number, status code from
 * statusOf (0 to 3) and highlight code from highlightOf (0 to 2).
 */
package e.h.a.a.k.schedule;

import java.util.Date;

public class DayInfo {
    public final MonthCycle schedule;
    public final Date date;
    public final int status;
    public final int highlight;
    public final int dayNumber;

    public DayInfo(MonthCycle schedule, Date date, int dayNumber, int status, int highlight) {
        this.schedule = schedule;
        this.date = date;
        this.dayNumber = dayNumber;
        this.status = status;
        this.highlight = highlight;
    }
}

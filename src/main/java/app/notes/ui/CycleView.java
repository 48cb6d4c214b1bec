package app.notes.ui;

import app.log.tags.LogEntry;
import e.h.a.a.k.schedule.DayInfo;
import e.b.a.f_2;
import java.util.Date;
import java.util.List;

/**
 * Screen contract for one cycle day. CycleViewState forwards each call, and its command
 * replays the same call later.
 */
public interface CycleView extends f_2 {

    void setCycleDayInfo(DayInfo dayInfo, boolean isEdit, boolean isNextPeriodNote);

    void setPeriodCycleDayDescription(boolean isPeriodEdit, int dayNumber);

    void setOvulationCycleDayDescription(boolean isOvulationEdit);

    void setDefaultCycleDayDescription(int dayNumber, int cycleDaysLeft);

    /**
     * CycleDayDataConsumer passes true for the flag when the count runs to the ovulation day.
     */
    void setOrdinaryCycleDayDescription(boolean isEdit, int cycleDaysLeft);

    void showChart(DayInfo dayInfo);

    void showEmptyCycleDayView(Date date, int cycleDay, boolean isLeaveEmpty);

    void showNotesEditMode(Date date, List<String> tags);

    void showNotesViewMode(List<LogEntry> notes);
}

package app.calendar.presenter;

import e.h.a.a.k.schedule.DayInfo;

import com.arellomobile.mvp.MvpView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

/**
 * These are the calendar screen calls. Each has a command class in CalendarViewState that replays
 * it with the same arguments.
 */
public interface CalendarView extends e.b.a.f_2 {

    void updateMenstruationDates(ArrayList<Date> dates, ArrayList<Date> otherDates);

    void updateNoteDates(List<Date> dates, List<Date> otherDates);

    void updateCyclesDaysDates(TreeMap<Date, DayInfo> cycleDays);

    void showViewMode();

    void showRateBanner();

    void showEditMode();

    void hideCalculationTitle();

    void hideCalculationProgressView();

    void showCalculationProgressView();
}

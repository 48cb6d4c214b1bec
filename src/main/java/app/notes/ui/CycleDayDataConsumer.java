/*
 * Handles one loaded DayInfo: stores it as the presenter's current note, shows its info and chart,
 * then chooses one description or note event by comparing the clock's current date with the
 * cycle's last period and window and by checking the day's status; every path ends by fetching
 * notes.
 */
package app.notes.ui;

import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.schedule.DayInfo;
import e.h.a.a.k.schedule.MonthCycle;
import app.domain.usecase.time.Clock;
import g.a.t.d_2;
import java.util.Date;

public class CycleDayDataConsumer implements d_2 {

  public final NotesPresenter presenter;
  public final boolean isEdit;

  public CycleDayDataConsumer(NotesPresenter presenter, boolean isEdit) {
    this.presenter = presenter;
    this.isEdit = isEdit;
  }

  @Override
  public final void a(Object obj) {
    boolean isEdit = this.isEdit;
    DayInfo dayInfo = (DayInfo) obj;
    presenter.currentNote = dayInfo;
    presenter.view.setCycleDayInfo(dayInfo, isEdit, dayInfo.status == 1);
    presenter.view.showChart(dayInfo);

    MonthCycle monthCycle = dayInfo.schedule;
    CycleConfig config = monthCycle.config;
    Date currentDate = presenter.clock.now();
    Date previousPeriodDate = config.lastPeriod;
    Clock clock = presenter.clock;
    // With cycleLength 28, the window ends 27 days after lastPeriod.
    Date lastPeriodDate = clock.addDays(previousPeriodDate, monthCycle.cycleLength - 1);
    boolean isBetweenPeriods = clock.isBetween(currentDate, previousPeriodDate, lastPeriodDate);
    // The date checks run before the status checks, so a date before lastPeriod or past the window
    // dispatches an event whatever the status; a date equal to lastPeriod falls through to the
    // status checks.
    if (presenter.clock.compare(currentDate, previousPeriodDate) < 0) {
      presenter.dispatchNoteEvent(dayInfo, 2);
    } else if (presenter.clock.compare(currentDate, previousPeriodDate) > 0 && !isBetweenPeriods) {
      presenter.dispatchNoteEvent(dayInfo, 0);
    } else if (dayInfo.status == 1) {
      presenter.showNoteState(dayInfo, 1);
    } else if (dayInfo.status == 2) {
      presenter.view.setOvulationCycleDayDescription(false);
    } else if (dayInfo.status == 0 && dayInfo.dayNumber < monthCycle.periodLength) {
      presenter.view.setDefaultCycleDayDescription(1, dayInfo.dayNumber);
    } else {
      // Days left until the ovulation day, or until the end of the cycle once it has passed
      boolean isOvulationDayLeft = dayInfo.dayNumber < monthCycle.getOvulationDay();
      // Example: ovulation day 14, cycleLength 28; day 10 gives true with 4 days left, day 20
      // gives false with 8.
      int cycleDay = isOvulationDayLeft ? monthCycle.getOvulationDay() : monthCycle.cycleLength;
      int cycleDaysLeft = cycleDay - dayInfo.dayNumber;
      presenter.view
          .setOrdinaryCycleDayDescription(isOvulationDayLeft, cycleDaysLeft);
    }
    presenter.fetchNotes();
  }
}

/*
 * Decides which edit-mode calendar cells get a check box, which icon they show and whether they
 * get a background band. isFlowDate merges the status-1 entries of dayStates with checkedDates and
 * excludedDates. decorate asks it about the cell date and both neighbouring days to pick the icon
 * and to join consecutive flow days into one band. All three collections are public and are read
 * on every decorate call, so a change shows only when cells are decorated again.
 */
package app.calendar.cell.edit;

import android.view.View;

import com.jalroro.pregnancy.periodtracker.R;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TreeMap;

import e.h.a.a.k.schedule.DayInfo;
import app.domain.usecase.time.Clock;

public class EditModeCellDecorator implements CalendarCellDecorator {
    public final Clock calendarHelper;
    public TreeMap<java.util.Date, DayInfo> dayStates = new TreeMap<>();
    /**
     * Dates added by hand; these count as flow even when dayStates has no status-1 entry for them.
     */
    public ArrayList<Date> checkedDates = new ArrayList<>();
    public ArrayList<Date> excludedDates = new ArrayList<>();

    public EditModeCellDecorator(Clock helper) {
        this.calendarHelper = helper;
    }

    // A date counts when it is explicitly added, or when it has status 1 and was not removed.
    public final boolean isFlowDate(Date date) {
        final DayInfo info = dayStates.get(date);
        boolean isOldPeriod = false;
        boolean isOldFlowPredicted = false;

        // Without a DayInfo entry isOldPeriod stays false, but the status test below fails too, so
        // only checkedDates decides.
        if (info != null) {
            final Date startDate = info.schedule.config.lastPeriod;
            // The status-1 rule is switched off when compare(today, lastPeriod) is negative for
            // that entry's schedule.
            isOldPeriod = (calendarHelper.compare(calendarHelper.today(), startDate) < 0);
        }

        if (!isOldPeriod && dayStates.containsKey(date) && dayStates.get(date).status == 1) {
            isOldFlowPredicted = true;
        }

        // Same as (status-1 rule and not in excludedDates) or in checkedDates. A status-1 date in
        // excludedDates counts only if it is also in checkedDates.
        return !((!isOldFlowPredicted || excludedDates.contains(date)) && !checkedDates.contains(date));
    }

    @Override
    public void decorate(CalendarCellView cellView, Date cellDate) {

        // Only cells built by EditModeCellRenderer hold an EditModeCellLayout as child 0; any
        // other cell is left untouched.
        final View current = cellView.getChildAt(0);
        if (!(current instanceof EditModeCellLayout)) {
            return;
        }

        EditModeCellLayout layout = (EditModeCellLayout) current;

        // Text colour and background are reset first, so nothing from an earlier decorate call on
        // this cell survives when the branches below draw nothing.
        layout.setCellTextColor(R.color.black_87);
        layout.clearBackground();

        // A cell is future only when compare(today, cellDate) is negative, so today itself is
        // treated as past here.
        final boolean isFuture = calendarHelper.compare(calendarHelper.today(), cellDate) < 0;

        final Date previousDate = calendarHelper.add(cellDate, Calendar.DAY_OF_YEAR, -1);
        final boolean isPreviousDayChecked = isFlowDate(previousDate);

        // Past days and today always get a box; a future day gets one only when the day before
        // counts as flow, so a predicted run can be extended one day at a time.
        if (!isFuture || isPreviousDayChecked) {
            // Nothing at all is drawn for dates after today plus 14 days, even when the day before
            // is flow.
            final boolean isPastHorizon = calendarHelper.compare(calendarHelper.plusDays(calendarHelper.today(), 14), cellDate) < 0;
            if (!isPastHorizon) {
                final boolean isChecked = isFlowDate(cellDate);

                // The four branches below cover every checked and future pair, so this initial
                // value is always replaced.
                int icon = R.drawable.ic_check_unchecked;
                if (isChecked && isFuture) {
                    icon = R.drawable.icon_check_predict;
                } else if (isChecked && !isFuture) {
                    icon = R.drawable.icon_checkdone;
                } else if (!isChecked && isFuture) {
                    icon = R.drawable.icon_check_predict_unchecked;
                } else if (!isChecked && !isFuture) {
                    icon = R.drawable.ic_check_unchecked;
                }

                layout.setCellIcon(icon);

                final Date nextDate = calendarHelper.add(cellDate, Calendar.DAY_OF_YEAR, 1);
                // The next day joins the band only if it counts as flow and is not after today, so
                // bands never reach into future days.
                final boolean isNextDayFlowDate = isFlowDate(nextDate) && (calendarHelper.compare(calendarHelper.today(), nextDate) >= 0);

                if (isNextDayFlowDate) {
                    final boolean isLastInWeek = calendarHelper.isLastDayOfWeek(cellDate);
                    final boolean isFirstInWeek = calendarHelper.isFirstDayOfWeek(cellDate);
                    // Backgrounds are drawn only on checked cells that are today or earlier.
                    if (isChecked && !isFuture) {
                        // The first day of a run gets the full background unless it sits on a week
                        // edge; a later day gets the directional half unless it starts the week
                        // row.
                        if (!isPreviousDayChecked && !isFirstInWeek && !isLastInWeek) {
                            layout.setDefaultBackground();
                        } else if (isPreviousDayChecked && !isFirstInWeek) {
                            layout.applyDirectionalBackground();
                        }
                    }
                } else if (isChecked && !isFuture && isPreviousDayChecked
                        && !calendarHelper.isFirstDayOfWeek(cellDate)) {
                    // The last flow day of a run gets the half towards the day before. Which half
                    // gets painted follows isRtl.
                    layout.applyDirectionalBackground();
                }
            }
        }
    }
}

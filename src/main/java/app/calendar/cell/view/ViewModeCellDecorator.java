/*
 * Decorates view-mode calendar cells from dayStates: each cell's DayInfo and the nearest map
 * entries before and after it are wrapped in a DayState, whose flags choose colours for the four
 * circle quarters drawn by ViewModeCellLayout. Today, note and heart marks are drawn first, the
 * status-specific circles next, and the selected-date circle last. The colour arrays are shared
 * fields, and decorate overwrites some of their entries on every call.
 */
package app.calendar.cell.view;

import android.view.View;

import com.jalroro.pregnancy.periodtracker.R;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import e.h.a.a.k.schedule.DayInfo;
import app.domain.usecase.time.Clock;

public class ViewModeCellDecorator implements CalendarCellDecorator {

    /**
     * Each colour array is ordered top-left, bottom-left, top-right, bottom-right, matching
     * applyCircles; a 0 entry leaves that quarter unpainted.
     */
    public int[] mauveColors;
    public int[] lavenderColors;
    public int[] blueColors;
    public final Clock calendarHelper;
    public TreeMap<Date, DayInfo> dayStates = new TreeMap<>();
    public List<Date> noteDates = new ArrayList<>();
    public Date selectedDate = null;
    public List<Date> sexDates = new ArrayList<>();
    public int[] onahauColors;


    public ViewModeCellDecorator(Clock dateCellHelper) {
        this.calendarHelper = dateCellHelper;

        mauveColors = new int[]{
                R.color.mauvelous_bg,
                R.color.mauvelous_bg,
                R.color.mauvelous_bg,
                R.color.mauvelous_bg
        };

        lavenderColors = new int[]{
                R.color.lavender_purple_bg,
                R.color.lavender_purple_bg,
                R.color.lavender_purple_bg,
                R.color.lavender_purple_bg
        };

        // The two zeros mean only the right-hand arcs are ever painted with this array.
        blueColors = new int[]{
                0,
                0,
                R.color.picton_blue_bg,
                R.color.picton_blue_bg
        };

        onahauColors = new int[]{
                R.color.onahau_bg,
                R.color.onahau_bg,
                R.color.onahau_bg,
                R.color.onahau_bg
        };
    }

    /**
     * Chooses the circle shape from the neighbours. Example: mid-week with both neighbours marked,
     * the left quarters join both sides; with only the next day marked, a range shape; with only
     * the previous day, a left half; otherwise a right half. Past and today cells are painted
     * dashed.
     */
    public final void applyCellColors(ViewModeCellLayout layout, int[] circleColors, boolean prevMarked, boolean nextMarked, boolean isWeekStart, boolean isWeekEnd, boolean isFuture) {
        if (prevMarked && nextMarked && !isWeekStart && !isWeekEnd) {
            layout.setCircleColors(circleColors, !isFuture);
        } else if (nextMarked && !isWeekEnd) {
            layout.setCircleRange(circleColors, !isFuture);
        } else if (prevMarked && !isWeekStart) {
            layout.setLeftHalf(circleColors, !isFuture);
        } else {
            layout.setRightHalf(circleColors, !isFuture);
        }
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    public final int[] pickColors(boolean useBlue) {
        return useBlue ? blueColors : onahauColors;
    }

    public final void decorateSelected(ViewModeCellLayout layout, Date date) {
        // The comparison uses exact milliseconds, so selectedDate must be at the same time of day
        // as the start-of-day cell date.
        if (selectedDate != null && date.compareTo(selectedDate) == 0) {
            layout.setDateTextColor(android.R.color.white);
            layout.showSelectedDayCircle();
        }
    }

    @Override
    public void decorate(CalendarCellView cellView, Date cellDate) {
        final View current = cellView.getChildAt(0);
        if (!(current instanceof ViewModeCellLayout)) {
            return;
        }
        final ViewModeCellLayout cellLayout = (ViewModeCellLayout) current;

        cellLayout.setDateTextColor(R.color.black_87);
        cellLayout.clearCircles();

        // Normalising to the start of the day makes the list lookups and map keys match, since
        // Date equality compares exact milliseconds.
        cellDate = calendarHelper.startOfDay(cellDate);
        // Despite the name, this flag is true for today's cell, not for the selected date.
        final boolean isSelected = cellView.isToday();

        if (isSelected) {
            cellLayout.showCurrentDay();
        }

        // Note and heart marks are set before the early returns, so they appear even on dates
        // without a DayInfo.
        if (noteDates.contains(cellDate)) {
            cellLayout.showNoteCircle();
        }
        if (sexDates.contains(cellDate)) {
            cellLayout.showHeart();
        }

        if (dayStates.isEmpty()) {
            decorateSelected(cellLayout, cellDate);
            return;
        }

        DayInfo current_state = dayStates.get(cellDate);

        if (current_state == null) {
            decorateSelected(cellLayout, cellDate);
            return;
        }

        // The neighbours are the nearest map keys, so they are the adjacent calendar days only
        // when dayStates has an entry for each day.
        final Map.Entry<Date, DayInfo> prevInfoEntry = dayStates.lowerEntry(cellDate);
        final Map.Entry<Date, DayInfo> nextInfoEntry = dayStates.higherEntry(cellDate);

        final DayInfo prevInfo = prevInfoEntry != null ? prevInfoEntry.getValue() : null;
        final DayInfo nextInfo = nextInfoEntry != null ? nextInfoEntry.getValue() : null;

        DayState state = new DayState(prevInfo, current_state, nextInfo);

        switch (current_state.status) {
            case 1:
                // A highlighted status-1 day draws a lavender band unless DayState.isPast is set;
                // every other status-1 day uses the mauve shapes.
                final boolean shouldDrawCircle = state.hasMarker(current_state) && !state.isPast;

                if (shouldDrawCircle) {
                    int fromColor = 0;
                    int toColor = 0;

                    if (state.prevMarked) {
                        fromColor = R.color.lavender_purple_bg;
                    } else if (state.prevSameStatus) {
                        fromColor = R.color.mauvelous_bg;
                    } else {
                        fromColor = 0;
                    }

                    // The left quarters take the band colour of the previous day and the right
                    // quarters that of the next day; week edges are cleared below so a band never
                    // crosses into another row.
                    lavenderColors[0] = fromColor;

                    if (state.nextMarked) {
                        toColor = R.color.lavender_purple_bg;
                    } else if (state.nextSpecial) {
                        toColor = R.color.onahau_bg;
                    } else {
                        toColor = 0;
                    }

                    lavenderColors[1] = toColor;

                    if (state.isFirstInWeek) {
                        lavenderColors[0] = 0;
                    }

                    if (state.isLastInWeek) {
                        lavenderColors[1] = 0;
                    }

                    boolean isStartDashDate = true;
                    boolean isEndDashDate = true;
                    boolean isInnerDash = true;

                    // The start edge stays dashed when the previous day is marked, when there is
                    // no earlier entry, or when that entry's date is not after today.
                    if (!state.prevMarked) {
                        isStartDashDate = false;

                        if (state.previous == null || (calendarHelper.compare(calendarHelper.today(), state.previous.date) >= 0)) {
                            isStartDashDate = true;
                        }
                    }

                    cellLayout.setCircleColorsForDirection(lavenderColors, isStartDashDate, isInnerDash, isEndDashDate);
                    cellLayout.setDateTextColor(R.color.white);
                } else {
                    // Today's cell uses the directional dashed shape only when the next entry
                    // shares its status and today is not the last day of the week; every other
                    // case goes through applyCellColors.
                    if (!isSelected || !state.nextSameStatus || state.isLastInWeek) {
                        mauveColors[0] = R.color.mauvelous_bg;
                        cellLayout.setDateTextColor(state.isFuture ? R.color.mauvelous_bg : R.color.white);

                        applyCellColors(cellLayout, mauveColors, state.prevSameStatus, state.nextSameStatus, state.isFirstInWeek, state.isLastInWeek, state.isFuture);
                    } else {
                        // Example: on a Wednesday that follows a status-1 day, the left quarter is
                        // mauve and dashed; on a Monday it stays empty.
                        final boolean shouldDrawDash = (state.prevSameStatus && !state.isFirstInWeek);

                        mauveColors[0] = (shouldDrawDash ? R.color.mauvelous_bg : 0);

                        cellLayout.setDateTextColor(R.color.white);
                        cellLayout.setCircleColorsForDirection(mauveColors, shouldDrawDash, true, state.nextMarked);
                    }
                }

                break;
            case 3:
                // When DayState.isPast is set, this status shows only its coloured text and draws
                // no circles.
                cellLayout.setDateTextColor(state.isPast ? R.color.picton_blue_bg : R.color.black_87);
                if (!state.isPast) {
                    applyCellColors(cellLayout, pickColors(false), state.prevSpecial, state.nextSpecial, state.isFirstInWeek, state.isLastInWeek, false);
                }
                break;
            case 2:
                cellLayout.setDateTextColor(state.isPast ? R.color.picton_blue_bg : R.color.white);

                if (state.isPast) {
                    // This path uses the blue array, so only the right arcs are painted, solid.
                    cellLayout.setRightHalf(pickColors(true), false);
                } else {
                    // The next side is passed as always marked, so a Monday to Saturday cell never
                    // falls through to a plain right half.
                    applyCellColors(cellLayout, pickColors(false), state.prevSpecial, true, state.isFirstInWeek, state.isLastInWeek, false);
                    cellLayout.showOvulationCircle();
                }
                break;
        }

        // Runs last so the selected circle and white text override the colours set above.
        decorateSelected(cellLayout, cellDate);
    }

    /**
     * Flags computed once per decorate call for the cell and its two nearest map entries; an
     * absent neighbour makes all of its flags false.
     */
    public class DayState {

        public final boolean isPast;
        public final boolean prevSpecial;
        public final boolean nextSpecial;
        public final boolean nextMarked;
        public final boolean prevMarked;
        public final boolean isLastInWeek;
        public final boolean isFirstInWeek;
        public final boolean isFuture;
        public final boolean nextSameStatus;
        public final boolean prevSameStatus;
        public final DayInfo previous;

        public DayState(DayInfo previous, DayInfo current, DayInfo next) {
            this.previous = previous;
            Date cellDate = current.date;
            Date today = calendarHelper.today();
            DayInfo nextDayState = next;
            DayInfo previousDayState = previous;

            // isPast depends on the cell's own schedule config, not on the cell date, while
            // isFuture compares the cell date with today.
            isPast = (calendarHelper.compare(today, current.schedule.config.lastPeriod) < 0);
            isFuture = (calendarHelper.compare(today, cellDate) < 0);
            isLastInWeek = calendarHelper.isLastDayOfWeek(cellDate);
            isFirstInWeek = calendarHelper.isFirstDayOfWeek(cellDate);
            nextMarked = isMarkedPeriod(nextDayState);
            prevMarked = isMarkedPeriod(previousDayState);
            prevSameStatus = (previous != null && previous.status == current.status);
            nextSameStatus = (next != null && next.status == current.status);
            // The previous day also counts as special when it is a highlighted status-1 day and
            // isPast is false.
            prevSpecial = (previous != null && (previous.status == 2 || previous.status == 3)) || ((!isPast && prevMarked));
            nextSpecial = (next != null && (next.status == 2 || next.status == 3));
        }

        public final boolean hasMarker(DayInfo state) {
            // highlight 0 means no marker; any other value counts.
            return state != null && state.highlight != 0;
        }

        public final boolean isMarkedPeriod(DayInfo state) {
            return state != null && state.status == 1 && hasMarker(state);
        }
    }
}

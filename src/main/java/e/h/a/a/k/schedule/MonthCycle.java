package e.h.a.a.k.schedule;

import java.util.Date;

public class MonthCycle {
    public final CycleConfig config;

    public final int cycleLength;
    public final int periodLength;

    /**
     * -1 means not set. All three fields stay -1 unless an ovulation day is derived.
     */
    public int ovulationDay = -1;
    public int fertileStart = -1;
    public int fertileEnd = -1;


    public MonthCycle(CycleConfig config, int cycleLength, int periodLength) {
        this.config = config;
        this.cycleLength = cycleLength;
        this.periodLength = periodLength;

        // Ovulation is set only if it falls on or after periodLength. For example, cycleLength 28 and
        // periodLength 5 give ovulation on day 14 and a fertile window of days 10 to 16.
        if (cycleLength > periodLength + 13) {
            ovulationDay = cycleLength - 14;
        }
        if (ovulationDay != -1) {
            fertileStart = ovulationDay - 4;
            fertileEnd = ovulationDay + 2;
        }
    }

    public int getOvulationDay() {
        return ovulationDay;
    }

    // 0: default, 1: before periodLength and not excluded, 2: ovulation day, 3: fertile window
    public int statusOf(int dayNumber) {
        // Before periodLength, excluded days give 0 and others give 1. The fertile window can start up
        // to 4 days before periodLength, and those days still use this branch.
        if (dayNumber < periodLength)
            return config.excludedDays.contains(dayNumber) ? 0 : 1;
        else {
            // The ovulation test must come before the window test, because the window contains the
            // ovulation day.
            if (dayNumber == ovulationDay)
                return 2;
            else if (dayNumber >= fertileStart && dayNumber <= fertileEnd)
                return 3;
            else
                return 0;
        }
    }

    public DayInfo describeDay(Date date, int dayNumber) {
        return new DayInfo(
                this,
                date,
                dayNumber,
                statusOf(dayNumber),
                highlightOf(dayNumber)
        );
    }

    // 2: ovulation day or the day before it, 1: fertile window, 0: default
    public int highlightOf(int dayNo) {
        // Unlike statusOf, this ignores periodLength and excludedDays. It tests ovulation before the
        // window because the window contains both matching days.
        if ((dayNo == ovulationDay) || (dayNo == ovulationDay-1))
            return 2;
        else if ((dayNo >= fertileStart) && (dayNo <= fertileEnd))
            return 1;
        else
            return 0;
    }
}

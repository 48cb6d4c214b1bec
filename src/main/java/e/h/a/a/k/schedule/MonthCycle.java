package e.h.a.a.k.schedule;

import java.util.Date;

public class MonthCycle {
    public final CycleConfig config;

    public final int cycleDay;
    public final int lPeriod;

    /**
     * -1 means not set. All three fields stay -1 unless an ovulation day is derived.
     */
    public int ovulationDay = -1;
    public int fertileStart = -1;
    public int fertileEnd = -1;


    public MonthCycle(CycleConfig config, int cycleDay, int lPeriod) {
        this.config = config;
        this.cycleDay = cycleDay;
        this.lPeriod = lPeriod;

        // Ovulation is set only if it falls on or after lPeriod. For example, cycleDay 28 and
        // lPeriod 5 give ovulation on day 14 and a fertile window of days 10 to 16.
        if (cycleDay > lPeriod + 13) {
            ovulationDay = cycleDay - 14;
        }
        if (ovulationDay != -1) {
            fertileStart = ovulationDay - 4;
            fertileEnd = ovulationDay + 2;
        }
    }

    public int getOvulationDay() {
        return ovulationDay;
    }

    // 0: default, 1: before lPeriod and not excluded, 2: ovulation day, 3: fertile window
    public int statusOf(int dayNumber) {
        // Before lPeriod, excluded days give 0 and others give 1. The fertile window can start up
        // to 4 days before lPeriod, and those days still use this branch.
        if (dayNumber < lPeriod)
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
        // Unlike statusOf, this ignores lPeriod and excludedDays. It tests ovulation before the
        // window because the window contains both matching days.
        if ((dayNo == ovulationDay) || (dayNo == ovulationDay-1))
            return 2;
        else if ((dayNo >= fertileStart) && (dayNo <= fertileEnd))
            return 1;
        else
            return 0;
    }
}

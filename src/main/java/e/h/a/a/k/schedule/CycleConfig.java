/*
 * Mutable record of one stored cycle: its id, last and next period dates, and the day numbers that
 * MonthCycle.statusOf reports as 0 even before periodLength.
 */
package e.h.a.a.k.schedule;

import java.util.Date;

public class CycleConfig {
    public Date lastPeriod;
    public int id;

    public Date nextPeriod;
    public IntList excludedDays;

    /**
     * Parameter order differs from field order.
     */
    public CycleConfig(int id, Date lastPeriod,
                       Date nextPeriod, IntList excludedDays) {
        this.id = id;
        this.lastPeriod = lastPeriod;
        this.nextPeriod = nextPeriod;
        this.excludedDays = excludedDays;
    }
}

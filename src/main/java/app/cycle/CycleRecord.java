/*
 * Mutable row model for the cycles table, filled field by field by CycleDaoImpl and
 * CycleRecordConverter.
 */
package app.cycle;

import e.h.a.a.k.schedule.IntList;

import java.util.Date;

public class CycleRecord {

    public int id;

    public Date periodStart;

    public Date periodEnd;

    public IntList intensity;


    public Date getPeriodEnd() {
        return periodEnd;
    }

    public IntList getIntensity() {
        return intensity;
    }

    public Date getPeriodStart() {
        return periodStart;
    }

}

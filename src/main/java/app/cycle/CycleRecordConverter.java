/*
 * Maps between CycleRecord rows and CycleConfig models field for field; neither direction throws
 * ConversionException.
 */
package app.cycle;

import app.convert.Converter;
import e.h.a.a.k.schedule.CycleConfig;

public class CycleRecordConverter implements Converter<CycleRecord, CycleConfig> {
	@Override
	public CycleConfig convert(CycleRecord arg) {
		return new CycleConfig(arg.id, arg.getPeriodStart(), arg.getPeriodEnd(), arg.getIntensity());
	}

	@Override
	public CycleRecord reverse(CycleConfig arg) {
		final CycleRecord cycleRecord = new CycleRecord();
		// An id of -1 leaves the id at 0, which the DAO insert then binds as NULL.
		if (arg.id != -1)
			cycleRecord.id = arg.id;
		cycleRecord.periodStart = arg.lastPeriod;
		cycleRecord.periodEnd = arg.nextPeriod;
		cycleRecord.intensity = arg.excludedDays;
		return cycleRecord;
	}
}

package app.cycle.notes;

import g.a.t.e_2;

// Looks up the entry of one type name for the lookup params.
public class DayEntryLookupMapper implements e_2 {
	public final DayEntryLookup lookup;
	public final DayEntryLookup.DayLookupParams params;

	public DayEntryLookupMapper(DayEntryLookup lookup, DayEntryLookup.DayLookupParams params) {
		this.lookup = lookup;
		this.params = params;
	}

	/**
	 * Each emitted type name becomes one lookup with the same date and cycle day.
	 */
	@Override public final Object a(Object o) {
		return lookup.lookupField(this.params, (String) o);
	}
}

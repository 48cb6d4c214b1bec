package app.cycle.notes;

import g.a.t.e_2;

// Maps a cycle day type to the name of its entry type.
public final class CycleDayTypeName implements e_2 {
	public static final CycleDayTypeName INSTANCE = new CycleDayTypeName();
	@Override public final Object a(Object o) {
		// Only 1 gives menstruation_flow; any other value gives symptom.
		return ((Integer) o).intValue() == 1 ? "menstruation_flow" : "symptom";
	}
}

package app.cycle.notes;

import app.log.tags.SymptomNames;
import g.a.t.e_2;
import java.util.ArrayList;

// Moves the given type name to the front of the known type names.
public final class MoveTagToFront implements e_2 {
	public static final MoveTagToFront INSTANCE = new MoveTagToFront();
	@Override public final Object a(Object o) {
		String tag = (String) o;
		ArrayList<String> symptoms = new ArrayList<>(SymptomNames.symptoms);
		symptoms.remove(tag);
		symptoms.add(0, tag);
		return symptoms;
	}
}

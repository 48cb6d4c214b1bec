package app.cycle.notes;

import g.a.t.e_2;
import java.util.Date;

// Loads the notes of the date the long note was saved on.
public class LongNoteLoader implements e_2 {
	public final DateNotesQuery notesQuery;

	public LongNoteLoader(SaveLongNoteQuery saveLongNoteQuery, DateNotesQuery notesQuery) {
		this.notesQuery = notesQuery;
	}

	/**
	 * A null date yields the notes query's error result rather than throwing.
	 */
	@Override public final Object a(Object o) {
		return (g.a.p) notesQuery.run((Date) o);
	}
}

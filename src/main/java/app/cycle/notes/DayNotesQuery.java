/*
 * Given the emitted list of text-type tags, loads the note of type "text" on the date, casts it to
 * NoteTags, merges the list into its tags and converts it with toSingle.
 */
package app.cycle.notes;

import app.notes.NoteStore;
import app.log.tags.presets.NoteTags;
import g.a.t.e_2;
import java.util.Date;
import java.util.List;

public class DayNotesQuery implements e_2 {
	public final DateNotesQuery notesQuery;
	public final Date date;

	public DayNotesQuery(DateNotesQuery notesQuery, Date date) {
		this.notesQuery = notesQuery;
		this.date = date;
	}

	@Override public final Object a(Object o) {
		return ((NoteStore) notesQuery.repository).findNote(this.date, "text").cast(NoteTags.class)
				.map(new MergeTagsFunction(notesQuery, (List) o)).toSingle();
	}
}

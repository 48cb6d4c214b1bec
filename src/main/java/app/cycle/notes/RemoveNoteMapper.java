/*
 * Binds RemoveNoteQuery to one params object so removeTag can run as a map step; the emitted value
 * is cast to TagList and changed in place.
 */
package app.cycle.notes;

import app.log.tags.TagList;
import e.h.a.a.k.usecase.error.UseCaseFailure;
import g.a.t.e_2;

// Removes the tag of the params from each emitted note.
public class RemoveNoteMapper implements e_2 {
	public final RemoveNoteQuery removeNote;
	public final RemoveNoteQuery.RemoveNoteParams params;

	public RemoveNoteMapper(RemoveNoteQuery removeNote, RemoveNoteQuery.RemoveNoteParams params) {
		this.removeNote = removeNote;
		this.params = params;
	}

	@Override public final Object a(Object o) throws UseCaseFailure {
		return removeNote.removeTag(this.params, (TagList) o);
	}
}

package app.cycle.notes;

import app.log.tags.TagList;
import e.h.a.a.k.usecase.error.UseCaseFailure;
import g.a.t.e_2;

// The tag of the params is added to the already saved tags in the note.
// The note after tag addition is returned.
public class SaveNoteStep implements e_2 {
	public final SaveNoteQuery saveNote;
	public final SaveNoteQuery.SaveNoteParams params;

	public SaveNoteStep(SaveNoteQuery saveNote, SaveNoteQuery.SaveNoteParams params) {
		this.saveNote = saveNote;
		this.params = params;
	}

	/**
	 * Runs with the same params for every emitted note and returns that note, mutated in place.
	 */
	@Override public final Object a(Object o) throws UseCaseFailure {
		return saveNote.setNoteText(this.params, (TagList) o);
	}
}

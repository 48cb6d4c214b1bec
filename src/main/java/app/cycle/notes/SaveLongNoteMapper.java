package app.cycle.notes;

import app.log.tags.presets.NoteTags;
import e.h.a.a.k.usecase.error.UseCaseFailure;
import g.a.t.e_2;

// Stores the long note content of the params in the emitted note.
public class SaveLongNoteMapper implements e_2 {
	public final SaveLongNoteQuery saveLongNote;
	public final SaveLongNoteQuery.SaveLongNoteParams params;

	public SaveLongNoteMapper(SaveLongNoteQuery saveLongNote, SaveLongNoteQuery.SaveLongNoteParams params) {
		this.saveLongNote = saveLongNote;
		this.params = params;
	}

	/**
	 * Emits the note's date rather than the note, which LongNoteLoader then uses to load that
	 * date's notes.
	 */
	@Override public final Object a(Object o) throws UseCaseFailure {
		return saveLongNote.saveNoteContent(this.params, (NoteTags) o);
	}
}

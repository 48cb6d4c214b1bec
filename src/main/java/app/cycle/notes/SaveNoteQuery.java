/*
 * Chains SaveNoteStep with SaveNoteMapper. SaveNoteStep calls setNoteText to add the tag and
 * insert the note. SaveNoteMapper reads the saved note back and converts it, so the stream carries
 * the stored version rather than the edited object.
 */
package app.cycle.notes;

import app.common.rx.util.RxErrors;
import app.notes.NoteStore;
import app.log.tags.TagList;
import app.log.tags.Tracked;
import e.h.a.a.k.usecase.ObservableUseCase;
import e.h.a.a.k.usecase.error.UseCaseFailure;

// Adds a tag to a note, saves the note and emits it as reloaded from the dao.
public class SaveNoteQuery extends ObservableUseCase {
	public final Tracked repository;

	public static class SaveNoteParams {
		public final TagList note;
		public final String tag;

		public SaveNoteParams(TagList note, String tag) {
			this.note = note;
			this.tag = tag;
		}
	}

	public SaveNoteQuery(Tracked repository) {
		this.repository = repository;
	}

	@Override public Object run(Object o) {
		SaveNoteParams params = (SaveNoteParams) o;
		if (params == null) {
			// Null params give an error stream, and nothing is written.
			return RxErrors.error("Save failed: parameters are null");
		} else {
			return g.a.n.b(params.note).d(new SaveNoteStep(this, params))
					.c(new SaveNoteMapper(this)).c();
		}
	}

	public TagList setNoteText(SaveNoteParams params, TagList noteTags) throws UseCaseFailure {
		// The tag is added before the insert, so the stored note includes it.
		noteTags.addTag(params.tag);
		((NoteStore) this.repository).insertNote(noteTags);
		return noteTags;
	}
}

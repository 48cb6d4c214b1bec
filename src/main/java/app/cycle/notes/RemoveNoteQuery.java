/*
 * Emits the params note and maps it through RemoveNoteMapper, so removeTag runs on it, persists
 * the change and returns the same note object.
 */
package app.cycle.notes;

import app.common.rx.util.RxErrors;
import app.notes.NoteStore;
import app.log.tags.LogEntry;
import app.log.tags.TagList;
import app.log.tags.Tracked;
import e.h.a.a.k.usecase.ObservableUseCase;
import e.h.a.a.k.usecase.error.UseCaseFailure;
import java.util.ArrayList;

// RemoveNote removes a tag from a note and returns the note.
// If the note has no tags left, its id is set to -1.
public class RemoveNoteQuery extends ObservableUseCase {
	public final Tracked repository;

	public RemoveNoteQuery(Tracked repository) {
		this.repository = repository;
	}

	@Override public Object run(Object o) {
		RemoveNoteParams params = (RemoveNoteParams) o;
		if (params == null)
			return RxErrors.error("Remove note failed: parameters are null.");
		else {
			return g.a.n.b(params.note).d(new RemoveNoteMapper(this, params));
		}
	}

	public LogEntry removeTag(RemoveNoteParams params, TagList noteTags) throws UseCaseFailure {
		String keyToRemove = params.tag;
		ArrayList<String> tags = noteTags.getTags();
		// remove(Object) drops only the first match; a tag that is not present leaves the list
		// unchanged, but the note is still written back.
		tags.remove(keyToRemove);
		// Writes the shortened list back into the data map under the tags key before the empty
		// check reads it.
		noteTags.data.put("tags", tags);
		if (noteTags.hasNoTags()) {
			((NoteStore) repository).deleteNote(noteTags);
			// After deletion the returned note keeps its data but carries count -1.
			noteTags.count = -1;
		} else
			((NoteStore) repository).insertNote(noteTags);
		return noteTags;
	}

	public static class RemoveNoteParams {
		public final TagList note;
		public final String tag;

		public RemoveNoteParams(TagList note, String tag) {
			this.note = note;
			this.tag = tag;
		}
	}
}

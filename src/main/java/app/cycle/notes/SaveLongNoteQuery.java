/*
 * Emits the params note and maps it through SaveLongNoteMapper into saveNoteContent. That method
 * edits and persists the note and returns its date. LongNoteLoader then hands the date to
 * DateNotesQuery, which reloads that day's text notes. Analytics events are sent only when the
 * long content is non-null.
 */
package app.cycle.notes;

import app.common.rx.util.RxErrors;
import analytics.activation.AnalyticsEventSender;
import app.data.analytics.events.NoteEvent;
import app.data.analytics.events.NoteWithContentEvent;
import app.log.tags.Tracked;
import app.notes.NoteStore;
import app.log.tags.presets.NoteTags;
import e.h.a.a.k.usecase.ObservableUseCase;
import e.h.a.a.k.usecase.error.UseCaseFailure;
import java.util.Date;
import java.util.HashMap;

// Saves the long note content of a note, or adds it to the note's tags,
// and then loads the notes of the note's date again.
public class SaveLongNoteQuery extends ObservableUseCase {
	public final AnalyticsEventSender analytics;
	public final DateNotesQuery notesQuery;
	public final Tracked repository;

	public static class SaveLongNoteParams {
		public final NoteTags note;
		public final String longContent;
		public final boolean clearLongNote;

		public SaveLongNoteParams(NoteTags note, String longContent, boolean clearLongNote) {
			this.note = note;
			this.longContent = longContent;
			this.clearLongNote = clearLongNote;
		}
	}

	public SaveLongNoteQuery(Tracked repository, AnalyticsEventSender analytics, DateNotesQuery notesQuery) {
		this.repository = repository;
		this.analytics = analytics;
		this.notesQuery = notesQuery;
	}

	@Override public Object run(Object o) {
		SaveLongNoteParams params = (SaveLongNoteParams) o;
		if (params == null) {
			return RxErrors.error("Save failed: parameters are null");
		} else {
			return g.a.n.b(params.note).d(new SaveLongNoteMapper(this, params)).a(new LongNoteLoader(this, this.notesQuery));
		}
	}

	public Date saveNoteContent(SaveLongNoteParams params, NoteTags noteTags) throws UseCaseFailure {
		String longNote;
		// Clearing happens only with non-null content: the text becomes a tag and the separate
		// long note field is removed. If clearLongNote is set but the content is null, control
		// falls to the else branch, which removes the field.
		if (params.clearLongNote && (longNote = params.longContent) != null) {
			noteTags.addTag(longNote);
			noteTags.data.remove("long_note_content");
			this.analytics.logEvent(new NoteWithContentEvent(noteTags.date, params.longContent), null);
		} else {
			String content = params.longContent;
			HashMap properties = noteTags.data;
			if (content == null) {
				properties.remove("long_note_content");
			} else {
				properties.put("long_note_content", content);
			}
			if (params.longContent != null) {
				this.analytics.logEvent(new NoteEvent(noteTags.date), null);
			}
		}
		// Whichever branch ran, a note left without tags is deleted rather than saved.
		if (noteTags.hasNoTags()) {
			((NoteStore) this.repository).deleteNote(noteTags);
		} else {
			((NoteStore) this.repository).insertNote(noteTags);
		}
		// This date is what LongNoteLoader uses for the reload.
		return noteTags.date;
	}
}

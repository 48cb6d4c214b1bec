/*
 * Runs after SaveNoteQuery has inserted the note. It looks up the stored note by the entry's date
 * and key through the store's dao, then maps the result with NoteMapperAdapter using the store's
 * converter.
 */
package app.cycle.notes;

import app.convert.Converter;
import app.notes.Note;
import app.notes.NoteDaoImpl;
import app.notes.NoteMapperAdapter;
import app.notes.NoteStore;
import app.log.tags.LogEntry;
import app.log.tags.TagList;
import g.a.t.e_2;
import java.util.Date;

// Reloads the saved note from the dao and converts it back into a log entry.
public class SaveNoteMapper implements e_2 {
	public final SaveNoteQuery saveNote;

	public SaveNoteMapper(SaveNoteQuery saveNote) {
		this.saveNote = saveNote;
	}

	@Override public final Object a(Object o) {
		SaveNoteQuery saveNoteQuery = this.saveNote;
		// The value is cast to TagList and read through its LogEntry type for the date and key.
		LogEntry entry = (TagList) o;
		Date date = entry.date;
		String key = entry.getKey();
		NoteStore store = (NoteStore) saveNoteQuery.repository;
		g.a.h_2 note = new g.a.h_2(((NoteDaoImpl) store.dao).findNote(date, key).toMaybe());
		Converter<Note, LogEntry> mapper = store.mapper;
		return note.d(new NoteMapperAdapter(store, mapper));
	}
}

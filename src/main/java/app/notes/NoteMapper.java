/*
 * Converts between stored Note rows and LogEntry tag objects in both directions. Going out, the
 * type string selects which LogEntry subclass is built, and id, date, type and map are copied into
 * its builder. Going back, a LogEntry count of -1 leaves the id at 0, so inserting the result
 * creates a new row.
 */
package app.notes;

import androidx.annotation.NonNull;

import app.convert.ConversionException;
import app.convert.Converter;
import app.log.tags.LogEntry;
import app.log.tags.presets.DischargeTags;
import app.log.tags.presets.MenstruationFlowTags;
import app.log.tags.presets.MoodTags;
import app.log.tags.presets.SexTags;
import app.log.tags.presets.SymptomTags;
import app.log.tags.presets.NoteTags;

import java.util.Collections;

public class NoteMapper implements Converter<Note, LogEntry> {
	@Override
	public Note reverse(@NonNull LogEntry logEntry) {
		Note note = new Note();
		// A count of -1 marks an entry without a stored row; leaving the id at 0 lets the insert
		// SQL assign a new one.
		if (logEntry.getCount() != -1)
			note.setId(logEntry.getCount());
		note.setCreatedAt(logEntry.getDate());
		note.setType(logEntry.getKey());
		// The entry's data is wrapped read-only, so changes to the Note's map cannot write through
		// to the LogEntry.
		note.setNoteMap(Collections.unmodifiableMap(logEntry.getData()));
		return note;
	}

	@NonNull
	@Override
	public LogEntry convert(@NonNull Note note) throws ConversionException {
		// Switching on a String throws NullPointerException when type is null. Any type outside
		// these six cases fails with ConversionException.
		switch (note.type) {
			case "sex":
				return applyNote(new SexTags(), note);
			case "mood":
				return applyNote(new MoodTags(), note);
			case "symptom":
				return applyNote(new SymptomTags(), note);
			case "vaginal_discharge":
				return applyNote(new DischargeTags(), note);
			case "menstruation_flow":
				return applyNote(new MenstruationFlowTags(), note);
			case "text":
				return applyNote(new NoteTags(), note);
			default:
				throw new ConversionException();
		}
	}
	/**
	 * Each preset instance is used only for its builder. The note's id becomes the entry's count,
	 * so the placeholder note with id -1 comes back as count -1.
	 */
	private LogEntry applyNote(LogEntry entry, Note note) {
		return entry.newBuilder()
				.setCount(note.id)
				.setDate(note.getCreatedAt())
				.setKey(note.type)
				.setData(note.getNoteMap())
				.build();
	}
}

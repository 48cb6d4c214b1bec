/*
 * Adapts a Note-to-LogEntry Converter into an RxJava Function so it can be passed to Single.map;
 * each apply delegates to convert.
 */
package app.notes;

import app.convert.ConversionException;
import app.convert.Converter;
import app.log.tags.LogEntry;

import io.reactivex.functions.Function;

public class NoteMapperAdapter implements Function<Note, LogEntry> {
	public final Converter<Note, LogEntry> mapper;

	public NoteMapperAdapter(NoteStore noteStore, Converter<Note, LogEntry> mapper) {
		this.mapper = mapper;
	}

	@Override
	public final LogEntry apply(Note note) throws ConversionException {
		// A ConversionException thrown here makes the surrounding Rx chain emit an error instead
		// of an entry.
		return mapper.convert(note);
	}
}

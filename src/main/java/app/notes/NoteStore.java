/*
 * Storage facade for notes that works in LogEntry terms on top of NoteDao, translating through the
 * mapper in both directions. Lookups turn any query error into a placeholder entry. Writes run
 * synchronously on the caller's thread and wrap conversion failures in UseCaseFailure.
 */
package app.notes;

import androidx.annotation.NonNull;

import app.convert.ConversionException;
import app.convert.Converter;
import app.log.tags.LogEntry;
import app.log.tags.Tracked;
import e.h.a.a.k.usecase.error.UseCaseFailure;

import io.reactivex.Maybe;

import java.util.Date;

public class NoteStore implements Tracked {
	public final NoteDao dao;
	public final Converter<Note, LogEntry> mapper;

	public NoteStore(NoteDao dao, Converter<Note, LogEntry> mapper) {
		this.dao = dao;
		this.mapper = mapper;
	}

	/**
	 * Any DAO error, including the one raised when no row matches, yields a Note with id -1, the
	 * requested date and type, and an empty map. This maps to an entry whose count is -1. The
	 * Maybe is empty only if that conversion yields no value; an unknown type still ends in an
	 * error.
	 */
	public Maybe<LogEntry> findNote(Date date, String type) {
		return dao.findNote(date, type)
				.onErrorReturnItem(new Note(-1, date, type))
				.map(new NoteMapperAdapter(this, mapper)).toMaybe();
	}

	public void insertNote(@NonNull LogEntry entry) throws UseCaseFailure {
		try {
			// reverse leaves the id at 0 when the entry's count is -1, so the DAO inserts a new
			// row rather than replacing one.
			dao.insert(mapper.reverse(entry));
		} catch (ConversionException e) {
			e.printStackTrace();
			throw new UseCaseFailure(e);
		}
	}

	public void deleteNote(@NonNull LogEntry entry) throws UseCaseFailure {
		try {
			// The row to delete is chosen only by the id taken from the entry's count.
			dao.delete(mapper.reverse(entry));
		} catch (ConversionException e) {
			e.printStackTrace();
			throw new UseCaseFailure(e);
		}
	}
}

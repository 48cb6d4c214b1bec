/*
 * Wraps one note lookup by date and type name as an observable use case; null params give an error
 * stream and the store is never queried.
 */
package app.cycle.notes;

import app.common.rx.util.RxErrors;
import app.notes.NoteStore;
import app.log.tags.Tracked;
import e.h.a.a.k.usecase.ObservableUseCase;
import java.util.Date;

// Finds the entry of a type on a date.
public class DayEntryQuery extends ObservableUseCase {
	public final Tracked repository;

	public DayEntryQuery(Tracked repository) {
		this.repository = repository;
	}

	public static class DayEntryParams {
		public final Date date;
		public final String text;

		public DayEntryParams(Date date, String text) {
			this.date = date;
			this.text = text;
		}
	}

	@Override public Object run(Object o) {
		DayEntryParams params = (DayEntryParams) o;
		if (params == null) {
			return RxErrors.error("Parameters cannot be null");
		} else {
			// The params field named text is passed as the type name, not as note content.
			return new g.a.n<>(((NoteStore) repository).findNote(params.date, params.text).toSingle());
		}
	}
}

package app.cycle.notes;

import app.common.rx.util.RxErrors;
import app.log.tags.Tracked;
import app.notes.model.tags.GetTags;
import e.h.a.a.k.usecase.ObservableUseCase;
import java.util.Date;

// Finds the text note placed on a specific date and merges the
// tags of the "text" type into it.
public class DateNotesQuery extends ObservableUseCase {
	public final Tracked repository;
	public final GetTags store;

	public DateNotesQuery(Tracked repository, GetTags store) {
		this.repository = repository;
		this.store = store;
	}

	/**
	 * A null date yields an error result; otherwise the text type's tags are merged into that
	 * date's text note.
	 */
	@Override public Object run(Object o) {
		Date date = (Date) o;
		if (date == null) {
			return RxErrors.error("Date cannot be null");
		} else {
			return ((g.a.n) store.invoke("text")).a(new DayNotesQuery(this, date));
		}
	}
}

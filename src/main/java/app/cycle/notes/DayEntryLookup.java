package app.cycle.notes;

import app.notes.NoteStore;
import app.log.tags.Tracked;
import e.h.a.a.k.usecase.SingleUseCase;
import e.h.a.a.k.usecase.error.NullTypeException;
import java.util.Date;

// Looks up the entries of a date for the type names of a cycle day type.
public class DayEntryLookup extends SingleUseCase
{
	public final Tracked repository;
	public final CycleDayQuery cycleDayQuery;
	public final DateNotesQuery notesQuery;

	public DayEntryLookup(Tracked repository, CycleDayQuery cycleDayQuery, DateNotesQuery notesQuery) {
		this.repository = repository;
		this.cycleDayQuery = cycleDayQuery;
		this.notesQuery = notesQuery;
	}

	/**
	 * cycleDay is the cycle day type; only 1 selects menstruation_flow as the leading name.
	 */
	public static class DayLookupParams {
		public final Date date;
		public final int cycleDay;

		public DayLookupParams(Date date, int cycleDay) {
			this.date = date;
			this.cycleDay = cycleDay;
		}
	}

	// Takes the params object containing cycleDay and date.
	// The "text" type is loaded through the notes query, every other type
	// straight from the repository.
	@Override public Object run(Object o) {
		DayLookupParams params = (DayLookupParams) o;
		if (params == null)
			return g.a.f_2.a(new NullTypeException("Parameters cannot be null"));
		else {
			// Known type names, led by the day's own name, are each looked up for the same date.
			return ((g.a.n) cycleDayQuery.invoke(Integer.valueOf(params.cycleDay))).c().c(ArrayListCast.INSTANCE)
					.e(new DayEntryLookupMapper(this, params));
		}
	}

	public g.a.p lookupField(DayLookupParams params, String keyName) {
		// The constant comes first so a null key name goes to the store rather than throwing.
		if ("text".equals(keyName)) return (g.a.p) notesQuery.run(params.date);
		return new g.a.n<>(((NoteStore) repository).findNote(params.date, keyName).toSingle());
	}
}

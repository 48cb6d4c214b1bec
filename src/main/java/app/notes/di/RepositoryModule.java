/*
 * Builds the queries and the presenter for the notes list. Three factory methods each wrap a
 * single Tracked in a DayEntryQuery, SaveNoteQuery or RemoveNoteQuery, and createNotesPresenter
 * joins those three queries with an analytics sender. The factories in this package call these
 * methods, so their outputs feed the presenter that ServiceBundleFactory assembles.
 */
package app.notes.di;

import analytics.activation.AnalyticsEventSender;
import app.log.tags.Tracked;
import app.cycle.notes.DayEntryQuery;
import app.cycle.notes.RemoveNoteQuery;
import app.cycle.notes.SaveNoteQuery;
import app.notes.mvp.NoteListPresenter;

public class RepositoryModule {

    public DayEntryQuery createLoader(Tracked loader) {
        return new DayEntryQuery(loader);
    }

    public SaveNoteQuery createNoteStore(Tracked fetcher) {
        return new SaveNoteQuery(fetcher);
    }

    public RemoveNoteQuery createMapper(Tracked mapper) {
        return new RemoveNoteQuery(mapper);
    }

    public NoteListPresenter createNotesPresenter(RemoveNoteQuery removeNoteQuery,
                                                  SaveNoteQuery saveNoteQuery,
                                                  AnalyticsEventSender analyticsEventSender,
                                                  DayEntryQuery dayEntryQuery) {
        return new NoteListPresenter(removeNoteQuery, saveNoteQuery, analyticsEventSender, dayEntryQuery);
    }
}

package app.notes.mvp;

import analytics.activation.AnalyticsEventSender;
import app.cycle.notes.DayEntryQuery;
import app.cycle.notes.RemoveNoteQuery;
import app.cycle.notes.SaveNoteQuery;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Notes list presenter implementation.
 */
public class NoteListPresenter extends e.b.a.d_2<NoteListener> {

    /**
     * Collaborators are fixed at construction. The consumers reach them through this presenter,
     * and NoteSaveConsumer reads analyticsEventSender to log save events.
     */
    public final RemoveNoteQuery removeNoteQuery;
    public final SaveNoteQuery saveNoteQuery;
    public final AnalyticsEventSender analyticsEventSender;
    public final DayEntryQuery dayEntryQuery;
    /**
     * Each presenter has its own container and does not share it with other presenters.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public NoteListPresenter(RemoveNoteQuery removeNoteQuery, SaveNoteQuery saveNoteQuery, AnalyticsEventSender analyticsEventSender, DayEntryQuery dayEntryQuery) {
        this.removeNoteQuery = removeNoteQuery;
        this.saveNoteQuery = saveNoteQuery;
        this.analyticsEventSender = analyticsEventSender;
        this.dayEntryQuery = dayEntryQuery;
    }
}

package app.notes.mvp;

import analytics.activation.AnalyticsEventSender;
import app.cycle.notes.DayEntryQuery;
import app.cycle.notes.RemoveNoteQuery;
import app.cycle.notes.SaveNoteQuery;

/**
 * Notes list presenter implementation.
 */
public class NoteListPresenter extends e.b.a.d_2<NoteListener> {

    /**
     * Collaborators are fixed at construction. The consumers reach them through this presenter,
     * and NoteSaveConsumer reads cache to log save events.
     */
    public final RemoveNoteQuery mapper;
    public final SaveNoteQuery provider;
    public final AnalyticsEventSender cache;
    public final DayEntryQuery loader;
    /**
     * Each presenter has its own container and does not share it with other presenters.
     */
    public g.a.r.a disposables = new g.a.r.a();

    public NoteListPresenter(RemoveNoteQuery mapper, SaveNoteQuery provider, AnalyticsEventSender cache, DayEntryQuery loader) {
        this.mapper = mapper;
        this.provider = provider;
        this.cache = cache;
        this.loader = loader;
    }
}

/*
 * Reacts to a saved LogEntry by telling the presenter's NoteListener the entry's key, then the
 * entry itself, and then logging a StateEvent through the presenter's analytics sender.
 */
package app.notes.mvp;

import app.data.analytics.events.StateEvent;
import app.log.tags.LogEntry;
import app.log.tags.TagList;
import io.reactivex.functions.Consumer;

/**
 * Consumer to save note data.
 */
public class NoteSaveConsumer implements Consumer<LogEntry> {

    public final NoteListPresenter presenter;

    public NoteSaveConsumer(NoteListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(LogEntry entry) {
        presenter.e_4.onNotesDatesUpdated(entry.getKey());
        presenter.e_4.onNoteUpdated(entry);
        // The entry must also be a TagList, or this cast throws after both listener calls have
        // already run.
        presenter.analyticsEventSender.logEvent(new StateEvent((TagList) entry), null);
    }
}

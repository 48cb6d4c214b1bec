/*
 * Reloads the current date after a LogEntry arrives. It asks the view to update dates, then calls
 * setDate with the stored date, which starts a fresh query and subscription.
 */
package app.note.presenter;

import app.log.tags.LogEntry;
import io.reactivex.functions.Consumer;

public class NoteReloadConsumer implements Consumer {

    public final NotePresenter presenter;

    public NoteReloadConsumer(NotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        NotePresenter notePresenter = this.presenter;
        LogEntry logEntry = (LogEntry) obj;
        notePresenter.e_4.updateNoteDates();
        notePresenter.setDate(notePresenter.date);
    }
}

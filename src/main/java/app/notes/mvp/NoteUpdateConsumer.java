/*
 * Forwards each LogEntry to the presenter's NoteListener through onNoteUpdated alone, without the
 * key update or the analytics event that NoteSaveConsumer adds.
 */
package app.notes.mvp;

import app.log.tags.LogEntry;
import io.reactivex.functions.Consumer;

/**
 * Consumer to update note view.
 */
public class NoteUpdateConsumer implements Consumer<LogEntry> {

    public final NoteListPresenter presenter;

    public NoteUpdateConsumer(NoteListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(LogEntry note) {
        presenter.e_4.onNoteUpdated(note);
    }
}

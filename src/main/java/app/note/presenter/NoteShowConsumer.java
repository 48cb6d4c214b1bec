/*
 * Handles a loaded NoteTags the same way saveNoteText's inline consumer does: showNote chooses the
 * view, then the view is asked to update its dates. The cast fails for items that are not
 * NoteTags.
 */
package app.note.presenter;

import app.log.tags.presets.NoteTags;
import io.reactivex.functions.Consumer;

public class NoteShowConsumer implements Consumer {

    public final NotePresenter presenter;

    public NoteShowConsumer(NotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        NotePresenter notePresenter = presenter;
        NoteTags noteTags = (NoteTags) obj;
        notePresenter.showNote(noteTags);
        notePresenter.e_4.updateNoteDates();
    }
}

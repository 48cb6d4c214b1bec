/*
 * Screen callbacks: NotePresenter.showNote calls exactly one of the three show methods per note.
 */
package app.note.presenter;

import app.log.tags.presets.NoteTags;

public interface NoteView extends e.b.a.f_2 {
    void showTagListView(NoteTags noteTags);

    void showLongContentView(NoteTags noteTags);

    void showEmptyNoteView(NoteTags noteTags);

    void updateNoteDates();
}

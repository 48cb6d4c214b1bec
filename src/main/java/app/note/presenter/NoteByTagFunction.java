package app.note.presenter;

import app.log.tags.presets.NoteTags;
import io.reactivex.functions.Function;

public class NoteByTagFunction implements Function {

    public final NotePresenter presenter;
    public final String tag;

    public NoteByTagFunction(NotePresenter presenter, String str) {
        this.presenter = presenter;
        this.tag = str;
    }

    /**
     * Removes the tag when the note already holds it. Otherwise saves it with the tag, through
     * toggleNoteTag.
     */
    @Override
    public final Object apply(Object obj) {
        return presenter.toggleNoteTag(tag, (NoteTags) obj);
    }
}

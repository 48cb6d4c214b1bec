package app.note.presenter;

import app.log.tags.presets.NoteTags;
import io.reactivex.functions.Function;

public class RemoveNoteTagFunction implements Function {

    public final NotePresenter presenter;
    public final String tag;

    public RemoveNoteTagFunction(NotePresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    /**
     * Maps each NoteTags to removeNoteTag, always using the tag fixed at construction.
     */
    @Override
    public final Object apply(Object obj) {
        return presenter.removeNoteTag((NoteTags) obj, tag);
    }
}

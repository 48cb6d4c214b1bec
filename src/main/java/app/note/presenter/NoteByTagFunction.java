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
     * Reads the note when it already holds the tag. Otherwise saves it with the tag, through
     * getNoteByTag.
     */
    @Override
    public final Object apply(Object obj) {
        return presenter.getNoteByTag(tag, (NoteTags) obj);
    }
}

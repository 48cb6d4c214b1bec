package app.note.presenter;

import app.log.tags.presets.NoteTags;
import io.reactivex.functions.Function;

public class NoteLookupFunction implements Function {

    public final NotePresenter presenter;
    public final String searchText;

    public NoteLookupFunction(NotePresenter presenter, String str) {
        this.presenter = presenter;
        this.searchText = str;
    }

    /**
     * Maps each NoteTags to getNote, always using the search text fixed at construction.
     */
    @Override
    public final Object apply(Object obj) {
        return presenter.getNote((NoteTags) obj, searchText);
    }
}

package app.notes.ui;

import io.reactivex.functions.Action;

/**
 * Refresh view action.
 */
public class DelayedRefresh implements Action {

    public final NotesPresenter presenter;
    public final boolean refreshOnly;

    /**
     * Instantiates the {@code Action} that shows the empty cycle day view and, unless only a refresh is
     * requested, fetches the notes of the day.
     *
     * @param presenter   target presenter
     * @param refreshOnly if the additional data should not be loaded.
     */
    public DelayedRefresh(NotesPresenter presenter, boolean refreshOnly) {
        this.presenter = presenter;
        this.refreshOnly = refreshOnly;
    }

    /**
     * Always shows the empty day view first, so it is on screen before any fetch result arrives;
     * the third argument is true only when notes will be fetched.
     */
    @Override
    public final void run() {
        NotesPresenter presenter = this.presenter;
        boolean refreshOnly = this.refreshOnly;

        presenter.e_4.showEmptyCycleDayView(presenter.date, 0, !refreshOnly);

        // With refreshOnly set, nothing is loaded and the empty view stays as shown.
        if (!refreshOnly) {
            presenter.fetchNotes();
        }
    }
}

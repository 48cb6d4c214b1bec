package app.notes.mvp;

/**
 * Provider creating a notes event source.
 */
public class NotesEventSourceProvider extends e.b.a.j_2 {

    /**
     * Instantiates new notes event source provider for the all notes {@code NoteListener}.
     */
    public NotesEventSourceProvider() {
        super();
    }

    /**
     * Every call returns a new NotesEventSource, so no listeners are shared between calls.
     */
    @Override
    public e.b.a.l.a<? extends e.b.a.f_2> a() {
        return new NotesEventSource();
    }
}

package app.notes.mvp;

/**
 * Module providing for creating a notes event source.
 */
public class NotesViewModule extends e.b.a.j_2 {

    /**
     * Instantiates new view event module for the all notes {@code NoteListener}.
     */
    public NotesViewModule() {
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

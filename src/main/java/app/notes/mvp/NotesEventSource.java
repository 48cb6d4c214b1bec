/*
 * Acts as a NoteListener that fans each callback out to every listener in the inherited set c,
 * wrapping the call in an event object. Each callback builds a NoteUpdateEvent or DatesUpdateEvent
 * and hands it to stateSource before the dispatch. It then calls the listeners and hands the event
 * over a second time afterwards. Each event class's a method calls the matching callback on
 * whatever listener it is given.
 */
package app.notes.mvp;

import app.log.tags.LogEntry;

import java.util.Set;

/**
 * Note view updated events sources.
 */
public class NotesEventSource extends e.b.a.l.a<NoteListener> implements NoteListener {

    /**
     * Instantiate view update notes content events.
     */
    public NotesEventSource() {
        super();
    }

    @Override
    public void onNoteUpdated(LogEntry note) {
        NoteUpdateEvent event = new NoteUpdateEvent(note);
        e.b.a.l.c_2<NoteListener> stateSource = b;

        // This first stateSource call runs whether or not any listener is present.
        stateSource.a(event).a(stateSource.a_4, event);

        Set<NoteListener> mViews = c;
        // With a null or empty set, both the loop and the second stateSource call are skipped,
        // while the first call above has already happened.
        if (mViews != null && !mViews.isEmpty()) {
            for (NoteListener view : c) {
                view.onNoteUpdated(note);
            }
            // The field b is read again rather than reusing the local, so the second call uses
            // whatever b holds after the listeners have run.
            stateSource = b;
            stateSource.a(event).b(stateSource.a_4, event);
        }

    }

    /**
     * Follows the same sequence as onNoteUpdated but carries the key string instead of a note.
     */
    @Override
    public void onNotesDatesUpdated(String key) {
        DatesUpdateEvent event = new DatesUpdateEvent(key);
        e.b.a.l.c_2<NoteListener> stateSource = b;

        stateSource.a(event).a(stateSource.a_4, event);

        Set<NoteListener> mViews = c;
        if (mViews != null && !mViews.isEmpty()) {
            for (NoteListener view : c) {
                view.onNotesDatesUpdated(key);
            }
            stateSource = b;
            stateSource.a(event).b(stateSource.a_4, event);
        }
    }

    public class NoteUpdateEvent extends e.b.a.l.b {

        public final LogEntry note;

        public NoteUpdateEvent(LogEntry note) {
            super("updateNote", e.b.a.l.d.c_2.class);
            this.note = note;
        }

        @Override
        public void a(e.b.a.f_2 noteListener) {
            ((NoteListener) noteListener).onNoteUpdated(note);
        }
    }

    public class DatesUpdateEvent extends e.b.a.l.b {

        public final String text;

        public DatesUpdateEvent(String text) {
            super("updateNotesDates", e.b.a.l.d.c_2.class);
            this.text = text;
        }

        @Override
        public void a(e.b.a.f_2 notesView) {
            ((NoteListener) notesView).onNotesDatesUpdated(text);
        }
    }
}

package app.notes.mvp;

import app.log.tags.LogEntry;

/**
 * All logged notes view interface.
 */
public interface NoteListener extends e.b.a.f_2 {

    void onNoteUpdated(LogEntry note);

    /**
     * NoteSaveConsumer passes the saved entry's getKey() value as the key.
     */
    void onNotesDatesUpdated(String key);
}

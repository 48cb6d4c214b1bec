/*
 * Empty callback type; TagListView casts it to DayInfoNoteChangeListener before calling
 * onNoteChanged.
 */
package app.notes.tags;

public interface NoteChangeListener {
}

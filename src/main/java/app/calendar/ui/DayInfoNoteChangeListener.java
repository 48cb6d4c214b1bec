/*
 * When a note changes, asks the presenter to reload cycle data, then reloads the notes shown in
 * the fragment's day info view.
 */
package app.calendar.ui;

import app.notes.tags.NoteChangeListener;

public class DayInfoNoteChangeListener implements NoteChangeListener {

    public final CalendarFragment fragment;

    public final void onNoteChanged() {
        CalendarFragment calendarFragment = this.fragment;
        calendarFragment.presenter.loadCycleData();
        calendarFragment.binding.dayInfoView.reloadNotes();
    }

    public DayInfoNoteChangeListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}

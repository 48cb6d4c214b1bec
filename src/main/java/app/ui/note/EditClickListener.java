/*
 * Click handler that puts the given note view into editing mode by calling its startEditing on
 * each click.
 */
package app.ui.note;

import android.view.View;

public class EditClickListener implements View.OnClickListener {
    public final NoteView noteView;

    public EditClickListener(NoteView noteView) {
        this.noteView = noteView;
    }

    @Override
    public final void onClick(View v) {
        this.noteView.startEditing();
    }
}

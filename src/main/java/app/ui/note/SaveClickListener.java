/*
 * Click handler that saves the given note view's text by calling its postNote on each click.
 */
package app.ui.note;

import android.view.View;

public class SaveClickListener implements View.OnClickListener {
    public final NoteView noteView;

    public SaveClickListener(NoteView noteView) {
        this.noteView = noteView;
    }

    @Override
    public final void onClick(View v) {
        this.noteView.postNote();
    }
}

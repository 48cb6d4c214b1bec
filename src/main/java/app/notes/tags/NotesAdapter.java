/*
 * Feeds a RecyclerView from a list of string keys: the key "text" gets a NoteView row, and any
 * other key gets a TagListView row that loads that key for the date. Every row receives the same
 * listener, delegate and date fields, so they should be set before binding happens.
 */
package app.notes.tags;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.note.NoteView;

import java.util.ArrayList;
import java.util.Date;

public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public ArrayList<String> items = new ArrayList<>();

	public NoteChangeListener noteChangeListener;
	public e.b.a.b delegate;
	public Date date;

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Only the exact key "text" maps to type 1, and onCreateViewHolder relies on these two
		// values.
		if ("text".equals(items.get(position))) {
			return 1;
		}
		return 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == 1) {
			// RecyclerView.ViewHolder is abstract, hence the empty anonymous subclasses.
			return new RecyclerView.ViewHolder(new NoteView(parent.getContext())) {
			};
		} else {
			return new RecyclerView.ViewHolder(new TagListView(parent.getContext())) {
			};
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder.itemView instanceof NoteView) {
			NoteView nv = (NoteView) holder.itemView;
			nv.setNoteChangeListener(noteChangeListener);
			nv.setDelegate(delegate);
			nv.setDate(date);
		} else {
			TagListView tv = (TagListView) holder.itemView;
			// The row position becomes the view id, which TagListView reads as its tag when
			// setDelegate first builds its delegate, so setId must stay before setDelegate.
			tv.setId(position);
			tv.setNoteChangeListener(noteChangeListener);
			tv.setDelegate(delegate);
			tv.bindDate(items.get(position), date);
		}
	}
}

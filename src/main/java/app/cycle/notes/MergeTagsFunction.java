package app.cycle.notes;

import app.log.tags.presets.NoteTags;
import g.a.t.e_2;
import java.util.ArrayList;
import java.util.List;

// Keeps the note's tags that are not in the given list first and
// appends the given list after them.
public class MergeTagsFunction implements e_2 {
	public final List tags;

	public MergeTagsFunction(DateNotesQuery notesQuery, List tags) {
		this.tags = tags;
	}

	@Override public final Object a(Object o) {
		List tags = this.tags;
		NoteTags noteTags = (NoteTags) o;
		ArrayList<String> mergedTags = new ArrayList<>();
		// Skipping tags already in the list keeps each of them once; e.g. note [a, b] with list
		// [b, c] gives [a, b, c].
		for (String tag : noteTags.getTags()) {
			if (!tags.contains(tag)) {
				mergedTags.add(tag);
			}
		}
		mergedTags.addAll(tags);
		noteTags.notes = new ArrayList<>(mergedTags);
		return noteTags;
	}
}

/*
 * Keeps the selected tags in data under "tags", and subclasses supply a default tag and the
 * options. getTags reads that list or returns a new empty one. addTag asks canAdd whether to clear
 * the list before adding, then writes the list back. sortSelectedFirst moves selected options
 * ahead of the rest.
 */
package app.log.tags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class TagList extends LogEntry {

    public boolean containsTag(String tag) {
        return getTags().contains(tag);
    }

    public boolean hasNoTags() {
        return getTags().isEmpty();
    }

    public boolean canAdd(String tag) {
        boolean canAdd = false;
        // Through addTag, a true result clears the list first, so adding the default replaces
        // other tags and adding another tag replaces the default.
        if((!isCurrentTagSet() && tag.equals(getDefaultTag()) && !getTags().isEmpty()) || (isCurrentTagSet() && !getTags().contains(tag))) {
            canAdd = true;
        }
        return canAdd;
    }

    public void addTag(String tag) {
        ArrayList<String> tagList = getTags();
        if(canAdd(tag)) {
            tagList.clear();
        }
        if(!tagList.contains(tag)) {
            tagList.add(tag);
        }
        // The write-back is needed because a missing entry yields a new list that is not yet
        // stored in data.
        data.put("tags", tagList);
    }

    public ArrayList<String> getTags() {
        Object object = data.getOrNull("tags");
        return (ArrayList<String>) (object instanceof ArrayList ? object : new ArrayList<String>());
    }

    public abstract String getDefaultTag();

    public final boolean isCurrentTagSet() {
        String currentTag = getDefaultTag();
        return currentTag != null && getTags().contains(currentTag);
    }

    public abstract List<String> getOptions();

    public List<String> sortSelectedFirst(List<String> options) {
        final TagList mThis = this;
        List<String> mutableList = new ArrayList<>(options);
        Collections.sort(mutableList, new Comparator<String>() {
            @Override
            public final int compare(String left, String right) {
                // Selected options map to 0 and others to 1; Collections.sort is stable, so each
                // group keeps its given order.
                return (mThis.getTags().contains(left) ? 0 : 1) - (mThis.getTags().contains(right) ? 0 : 1);
            }
        });
        return mutableList;
    }
}

/*
 * Note tags stored under key text. The options come from the mutable notes field instead of a
 * fixed list, and a long note is read from data.
 */
package app.log.tags.presets;

import app.log.tags.TagList;

import java.util.ArrayList;
import java.util.List;

public class NoteTags extends TagList {
    public ArrayList<String> notes = new ArrayList<>();

    @Override
    public String getKey() {
        return "text";
    }

    @Override
    public String getDefaultTag() {
        return null;
    }

    @Override
    public List<String> getOptions() {
        return sortSelectedFirst(notes);
    }

    public String getLongNote(String defaultValue) {
        Object value = data.getOrNull("long_note_content");

        return (value instanceof String ? (String) value : defaultValue);
    }

    @Override
    public boolean hasNoTags() {
        // Counts as empty only when there are no tags and long_note_content is not a String.
        return super.hasNoTags() && getLongNote(null) == null;
    }
}

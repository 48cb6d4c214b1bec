/*
 * Mood tag list stored under key mood; its default tag is the string mood, and adding that tag
 * clears the other moods.
 */
package app.log.tags.presets;

import app.log.tags.TagList;

import java.util.List;

public class MoodTags extends TagList {

    @Override
    public String getKey() {
        return "mood";
    }

    @Override
    public String getDefaultTag() {
        return "mood";
    }

    @Override
    public List<String> getOptions() {
        return sortSelectedFirst(MoodNames.moods);
    }
}

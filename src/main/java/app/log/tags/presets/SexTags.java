/*
 * Tag list under key sex with no default tag, so addTag only appends, and the options come from
 * SexNames.
 */
package app.log.tags.presets;

import app.log.tags.TagList;

import java.util.List;

public class SexTags extends TagList {

    @Override
    public String getKey() {
        return "sex";
    }

    @Override
    public String getDefaultTag() {
        return null;
    }

    @Override
    public List<String> getOptions() {
        return sortSelectedFirst(SexNames.sexActivities);
    }
}

/*
 * Tag list stored under key vaginal_discharge; adding none clears the other tags, and the options
 * list selected types first.
 */
package app.log.tags.presets;

import app.log.tags.TagList;

import java.util.List;

public class DischargeTags extends TagList {

    @Override
    public String getKey() {
        return "vaginal_discharge";
    }

    @Override
    public String getDefaultTag() {
        return "none";
    }

    @Override
    public List<String> getOptions() {
        return sortSelectedFirst(DischargeNames.dischargeTypes);
    }
}

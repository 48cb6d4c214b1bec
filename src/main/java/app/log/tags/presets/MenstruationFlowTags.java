/*
 * Holds the flow level under key menstruation_flow, choosing among the FlowLevels options.
 */
package app.log.tags.presets;

import app.log.tags.TagList;

import java.util.List;

public class MenstruationFlowTags extends TagList {

    @Override
    public boolean canAdd(String tag) {
        // With no default tag, super.canAdd is always false, so any new tag clears a non-empty
        // list and only one level is kept.
        return super.canAdd(tag) || (!getTags().isEmpty() && !getTags().contains(tag));
    }

    @Override
    public String getKey() {
        return "menstruation_flow";
    }

    @Override
    public String getDefaultTag() {
        return null;
    }

    @Override
    public List<String> getOptions() {
        return sortSelectedFirst(FlowLevels.levels);
    }
}

/*
 * Symptom tag list under key symptom with fine as default; adding fine replaces other symptoms,
 * and adding another symptom replaces fine.
 */
package app.log.tags.presets;

import app.log.tags.TagList;

import java.util.List;

public class SymptomTags extends TagList {

    @Override
    public String getKey() {
        return "symptom";
    }

    @Override
    public String getDefaultTag() {
        return "fine";
    }

    @Override
    public List<String> getOptions() {
        return sortSelectedFirst(SymptomList.symptomsList);
    }
}

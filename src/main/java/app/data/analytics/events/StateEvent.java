/*
 * Turns a tag list into a "State" analytics event. The list's key picks a Type label (Sex, Mood,
 * Symptom, Discharge or Flow). Each tag string becomes a readable label in the "Content" list, and
 * the list's date is stored as yyyy-MM-dd.
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;
import app.log.tags.TagList;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StateEvent extends AnalyticsEvent {
    public StateEvent(TagList tagList) {
        super("State");
        String typeName = "Sex";
        // getKey() must not return null, because hashCode is called on it.
        String type = tagList.getKey();
        String symptomName = "Symptom";
        String moodName = "Mood";
        // 65535 marks an unmatched key; such a key keeps this value and falls through to Flow
        // below.
        char typeIndex = 65535;
        // The hash switch is followed by equals, so only an exact, case-sensitive key matches;
        // "Mood", for example, stays unmatched.
        switch (type.hashCode()) {
            case -1743016407:
                if (type.equals("symptom")) {
                    typeIndex = 2;
                    break;
                }
                break;
            case 113766:
                if (type.equals("sex")) {
                    typeIndex = 0;
                    break;
                }
                break;
            case 3357431:
                if (type.equals("mood")) {
                    typeIndex = 1;
                    break;
                }
                break;
            case 32416498:
                if (type.equals("menstruation_flow")) {
                    typeIndex = 4;
                    break;
                }
                break;
            case 1216623983:
                if (type.equals("vaginal_discharge")) {
                    typeIndex = 3;
                    break;
                }
                break;
        }
        if (typeIndex == 0) {
            typeName = "Sex";
        } else if (typeIndex == 1) {
            typeName = moodName;
        } else if (typeIndex == 2) {
            typeName = symptomName;
        } else if (typeIndex != 3) {
            typeName = "Flow";
        } else {
            typeName = "Discharge";
        }
        this.properties.put("Type", typeName);
        // Tags become readable labels: underscores to spaces, first letter capitalised
        List<String> tags = tagList.getTags();
        ArrayList<String> content = new ArrayList<>();
        for (String tag : tags) {
            String spaced = tag.replace("_", " ");
            // For example "spotting_light" becomes "Spotting light"; an empty tag makes
            // substring(0, 1) throw StringIndexOutOfBoundsException.
            content.add(spaced.substring(0, 1).toUpperCase() + spaced.substring(1));
        }
        this.properties.put("Content", content);
        this.properties.put("Date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(tagList.date));
    }
}

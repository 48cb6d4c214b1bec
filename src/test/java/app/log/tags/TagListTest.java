/*
 * Exercises the add rules of three preset tag lists without any storage. In SymptomTags, adding
 * "fine" replaces all symptoms and any symptom replaces "fine". In MenstruationFlowTags, a new
 * level replaces the previous one. In SexTags, a repeated tag is kept once while distinct tags add
 * up in insertion order.
 */
package app.log.tags;

import app.log.tags.presets.MenstruationFlowTags;
import app.log.tags.presets.SexTags;
import app.log.tags.presets.SymptomTags;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class TagListTest {

    @Test
    public void defaultTagExcludesTheOthersAndLevelsReplaceEachOther() {
        TagList symptoms = new SymptomTags();
        symptoms.addTag("acne");
        symptoms.addTag("headache");
        assertEquals(Arrays.asList("acne", "headache"), symptoms.getTags());
        // "fine" clears the symptoms, and a symptom clears "fine"
        symptoms.addTag("fine");
        assertEquals(Arrays.asList("fine"), symptoms.getTags());
        symptoms.addTag("cramps");
        assertEquals(Arrays.asList("cramps"), symptoms.getTags());

        TagList flow = new MenstruationFlowTags();
        flow.addTag("light");
        flow.addTag("heavy");
        assertEquals(Arrays.asList("heavy"), flow.getTags());

        TagList sex = new SexTags();
        sex.addTag("orgasm");
        sex.addTag("orgasm");
        sex.addTag("masturbation");
        assertEquals(Arrays.asList("orgasm", "masturbation"), sex.getTags());
    }
}

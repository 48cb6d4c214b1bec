/*
 * Lists the sixteen symptom options for SymptomTags; fine, the first entry, is also SymptomTags'
 * default tag, and adding it clears the other symptoms.
 */
package app.log.tags.presets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

@Retention(RetentionPolicy.SOURCE)
public @interface SymptomList {

    List<String> symptomsList = Arrays.asList("fine", "acne", "headache", "backache", "muscle_pain", "cramps", "fatigue", "insomnia", "increased_appetite", "sensitive_breasts", "bloating", "nausea", "colic_gas", "constipation", "diarrhea", "chills");

}

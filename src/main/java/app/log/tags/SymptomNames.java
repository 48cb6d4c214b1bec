/*
 * Lists the six keys returned by the preset tag classes' getKey methods.
 */
package app.log.tags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

@Retention(RetentionPolicy.SOURCE)
public @interface SymptomNames {

    List<String> symptoms = Arrays.asList("symptom", "mood", "sex", "vaginal_discharge", "menstruation_flow", "text");

}

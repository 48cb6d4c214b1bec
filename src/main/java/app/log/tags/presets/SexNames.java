/*
 * Lists the five sexual activity options that SexTags offers, in the order used before selected
 * ones move first.
 */
package app.log.tags.presets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

@Retention(RetentionPolicy.SOURCE)
public @interface SexNames {

    List<String> sexActivities = Arrays.asList("sex_with_protection", "sex_without_protection", "high_sex_drive", "masturbation", "orgasm");

}

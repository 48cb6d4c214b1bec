/*
 * Lists the three flow levels, light to heavy, that MenstruationFlowTags offers.
 */
package app.log.tags.presets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

@Retention(RetentionPolicy.SOURCE)
public @interface FlowLevels {

    List<String> levels = Arrays.asList("light", "moderate", "heavy");

}

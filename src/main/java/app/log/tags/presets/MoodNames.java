/*
 * Lists the twelve moods MoodTags offers, in the order used before selected moods are moved first.
 */
package app.log.tags.presets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

@Retention(RetentionPolicy.SOURCE)
public @interface MoodNames {

    List<String> moods = Arrays.asList("indifferent", "happy", "sad", "angry", "excited", "panicking", "inspired", "melancholy", "neutral", "anxious", "changeable", "stress");

}

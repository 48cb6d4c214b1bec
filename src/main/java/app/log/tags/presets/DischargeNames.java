/*
 * Lists the eight discharge options DischargeTags offers; none is its default.
 */
package app.log.tags.presets;

import java.util.Arrays;
import java.util.List;

public @interface DischargeNames {

    List<String> dischargeTypes = Arrays.asList(
            "none", "spotting",
            "sticky", "creamy", "egg-white", "watery",
            "atypical", "bad_odor");

}

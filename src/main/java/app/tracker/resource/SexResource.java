/*
 * Maps the sex tracker to its title and icon ids and each of its tags to a string id.
 */
package app.tracker.resource;

import com.jalroro.pregnancy.periodtracker.R;

public class SexResource implements ResourceProvider {

    @Override
    public int getTitleRes() {
        return R.string.sex;
    }

    @Override
    public int getValueRes(String tag) {
        // Preset so a tag outside the five cases returns sex_orgasm, the same id the orgasm case
        // sets.
        int res = R.string.sex_orgasm; // default value
        switch (tag) {
            case "sex_with_protection":
                res = R.string.sex_with_protection;
                break;
            case "sex_without_protection":
                res = R.string.sex_without_protection;
                break;
            // The tag high_sex_drive maps to the string named sex_drive, not to one following the
            // tag name.
            case "high_sex_drive":
                res = R.string.sex_drive;
                break;
            case "masturbation":
                res = R.string.sex_masturbation;
                break;
            case "orgasm":
                res = R.string.sex_orgasm;
                break;
        }
        return res;
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_sexcategory;
    }
}

/*
 * Maps the vaginal discharge tracker to its title and icon and each of its eight discharge tags to
 * a string id, with bad_odor doubling as the fallback.
 */
package app.tracker.resource;

import com.jalroro.pregnancy.periodtracker.R;

public class VaginalDischargeResource implements ResourceProvider {

    @Override
    public int getTitleRes() {
        return R.string.vaginal_discharge;
    }

    @Override
    public int getValueRes(String tag) {
        int res;
        switch (tag) {
            case "none":
                res = R.string.vaginal_discharge_none;
                break;
            case "spotting":
                res = R.string.vaginal_discharge_spotting;
                break;
            case "sticky":
                res = R.string.vaginal_discharge_sticky;
                break;
            case "creamy":
                res = R.string.vaginal_discharge_creamy;
                break;
            // This tag uses a hyphen, unlike bad_odor; "egg_white" with an underscore falls to the
            // default and returns the bad odor string.
            case "egg-white":
                res = R.string.vaginal_discharge_egg_white;
                break;
            case "watery":
                res = R.string.vaginal_discharge_watery;
                break;
            case "atypical":
                res = R.string.vaginal_discharge_atypical;
                break;
            // An unknown tag such as "clear" returns vaginal_discharge_bad_odor; "none" is a
            // listed tag with its own string, and a null tag throws from the switch.
            case "bad_odor":
            default:
                res = R.string.vaginal_discharge_bad_odor;
                break;
        }
        return res;
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_women_vaginal_discharge;
    }
}

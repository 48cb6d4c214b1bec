/*
 * Supplies resource ids for the menstruation flow tracker: a fixed title and icon, and a value
 * string for heavy, moderate or light.
 */
package app.tracker.resource;

import com.jalroro.pregnancy.periodtracker.R;

public class MenstruationFlowResource implements ResourceProvider {

    @Override
    public int getTitleRes() {
        return R.string.menstruation_flow;
    }

    @Override
    public int getValueRes(String tag) {
        // Starts at 0, so a tag matching none of the three cases returns 0; a null tag throws
        // NullPointerException from the switch.
        int res = 0;
        switch (tag) {
            case "heavy":
                res = R.string.menstruation_flow_heavy;
                break;
            case "moderate":
                res = R.string.menstruation_flow_moderate;
                break;
            case "light":
                res = R.string.menstruation_flow_light;
                break;
        }
        return res;
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_menstruationflow;
    }
}

/*
 * Free-text tracker resources: fixed title and icon ids, while getValueRes returns 0 for every
 * tag, including null.
 */
package app.tracker.resource;

import com.jalroro.pregnancy.periodtracker.R;

public class NotesResource implements ResourceProvider {

    @Override
    public int getTitleRes() {
        return R.string.notes;
    }

    @Override
    public int getValueRes(String tag) {
        return 0;
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_periodnotes;
    }
}

package app.dayinfo.pie;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;

/**
 * The "more" row's listener: TagAdapter passes the tap on to the target view.
 */
public class TagsMoreHandler implements TagAdapter.OnTagsMoreListener {

    public final DayInfoView target;

    public TagsMoreHandler(DayInfoView target) {
        this.target = target;
    }
}

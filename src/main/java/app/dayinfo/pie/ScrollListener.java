/*
 * Responds to every scroll change of a NestedScrollView by calling onContentScrolled on the held
 * DayInfoView; the scroll positions are not passed on.
 */
package app.dayinfo.pie;

import androidx.core.widget.NestedScrollView;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;

public class ScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final DayInfoView view;

    public ScrollListener(DayInfoView view) {
        this.view = view;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        view.onContentScrolled();
    }
}

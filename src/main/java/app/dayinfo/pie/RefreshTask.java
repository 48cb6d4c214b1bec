/*
 * Adapts a DayInfoView to Runnable: each run() calls refresh() on the view passed to the
 * constructor.
 */
package app.dayinfo.pie;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;

public class RefreshTask implements Runnable {

    public final DayInfoView view;

    public RefreshTask(final DayInfoView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.refresh();
    }
}

/*
 * Forwards a click to the DayInfoView captured at construction; the view argument passed to
 * onClick is not used, so any view may share it.
 */
package app.dayinfo.pie;

import android.view.View;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;

/**
 * Any click calls the view's onCloseClick.
 */
public class CloseClickListener implements View.OnClickListener {

    public final DayInfoView view;

    public CloseClickListener(DayInfoView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.onCloseClick();
    }
}

/*
 * Turns a View click into a call on one fixed DayInfoView; the clicked view v is never read, so
 * one listener can serve any view.
 */
package app.dayinfo.pie;

import android.view.View;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;

/**
 * Any click calls the view's onArrowClick.
 */
public class ArrowClickListener implements View.OnClickListener {

    public final DayInfoView view;

    public ArrowClickListener(DayInfoView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.onArrowClick();
    }
}

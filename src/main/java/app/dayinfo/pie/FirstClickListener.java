package app.dayinfo.pie;

import android.view.View;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;

/**
 * Any click calls the view's onFirstClick.
 */
public class FirstClickListener implements View.OnClickListener {

    public final DayInfoView view;

    public FirstClickListener(DayInfoView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.onFirstClick();
    }
}

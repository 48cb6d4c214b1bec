/*
 * Click listener that forwards every click, together with the clicked view, to the activity's
 * onHomeButtonClick.
 */
package app.firsttime.ui;

import android.view.View;

import com.jalroro.pregnancy.periodtracker.firsttime.ui.FirstTimeActivity;

public class HomeButtonListener implements View.OnClickListener {
    public final FirstTimeActivity activity;

    public HomeButtonListener(FirstTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onHomeButtonClick(v);
    }
}

/*
 * Click listener on the reminder days field that opens the days popup through the view's
 * showDaysPopup.
 */
package app.firsttime.ui.step;

import android.view.View;

public class DaysCountClickListener implements View.OnClickListener {
    public final ReminderSetupStepView view;

    public DaysCountClickListener(ReminderSetupStepView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.showDaysPopup();
    }
}

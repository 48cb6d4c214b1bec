/*
 * Click listener on the reminder time field that opens the time picker through the view's
 * onTimeClick.
 */
package app.firsttime.ui.step;

import android.view.View;

public class TimeFieldClickListener implements View.OnClickListener {
    public final ReminderSetupStepView view;

    public TimeFieldClickListener(ReminderSetupStepView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.onTimeClick();
    }
}

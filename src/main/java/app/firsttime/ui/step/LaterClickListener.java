/*
 * Click listener on the reminder step's Later button that calls onLater, which reports completion
 * without a reminder.
 */
package app.firsttime.ui.step;

import android.view.View;

public class LaterClickListener implements View.OnClickListener {
    public final ReminderSetupStepView view;

    public LaterClickListener(ReminderSetupStepView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.onLater();
    }
}

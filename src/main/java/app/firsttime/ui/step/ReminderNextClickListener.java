/*
 * Click listener on the reminder step's Next button that calls onNext, which reports the chosen
 * time and days count.
 */
package app.firsttime.ui.step;

import android.view.View;

public class ReminderNextClickListener implements View.OnClickListener {
    public final ReminderSetupStepView view;

    public ReminderNextClickListener(ReminderSetupStepView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.onNext();
    }
}

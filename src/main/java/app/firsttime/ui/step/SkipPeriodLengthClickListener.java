/*
 * Skip-button click listener that calls the period-length step's onSkip, which reports completion
 * without a length.
 */
package app.firsttime.ui.step;

import android.view.View;

public class SkipPeriodLengthClickListener implements View.OnClickListener {
    public final PeriodLengthStepView view;

    public SkipPeriodLengthClickListener(PeriodLengthStepView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.onSkip();
    }
}

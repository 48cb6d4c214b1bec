/*
 * Skip-button click listener that calls the cycle-length step's onSkip, which reports completion
 * without a length.
 */
package app.firsttime.ui.step;

import android.view.View;

public class CycleLengthSkipListener implements View.OnClickListener {
    public final CycleLengthStepView stepView;

    public CycleLengthSkipListener(CycleLengthStepView stepView) {
        this.stepView = stepView;
    }

    @Override
    public void onClick(View v) {
        stepView.onSkip();
    }
}

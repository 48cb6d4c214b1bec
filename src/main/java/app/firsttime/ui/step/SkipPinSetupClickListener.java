/*
 * Skip-button click listener that calls the pin step's onComplete, which finishes the step without
 * a pin.
 */
package app.firsttime.ui.step;

import android.view.View;

public class SkipPinSetupClickListener implements View.OnClickListener {
    public final PinSetupStepView view;

    public SkipPinSetupClickListener(PinSetupStepView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.onComplete();
    }
}

/*
 * Click listener on the pin setup button that opens the pin entry fragment through showPinDialog.
 */
package app.firsttime.ui.step;

import android.view.View;

public class PinSetupClickListener implements View.OnClickListener {
    public final PinSetupStepView view;

    public PinSetupClickListener(PinSetupStepView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.showPinDialog();
    }
}

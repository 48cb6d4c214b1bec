/*
 * Bridges the pin fragment's callback to the pin step: each pin value that is set is passed on to
 * notifyPinSet.
 */
package app.firsttime.ui.step;

import app.pin.edit.EditPinFragment;

public class PinEnteredListener implements EditPinFragment.OnPinSetListener {
    public final PinSetupStepView view;

    public PinEnteredListener(PinSetupStepView view) {
        this.view = view;
    }

    @Override
    public void onPinSet(String value) {
        view.notifyPinSet(value);
    }
}

/*
 * Handler for the back button during PIN confirmation: any click calls setupPinView, which drops
 * the stored first entry and returns to the first entry step.
 */
package app.pin.edit;

import android.view.View;

public class EditPinClickListener implements View.OnClickListener {
    public final EditPinFragment fragment;

    public EditPinClickListener(EditPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.setupPinView();
    }
}

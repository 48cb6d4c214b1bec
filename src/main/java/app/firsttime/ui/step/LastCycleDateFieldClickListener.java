/*
 * Click listener on the last-cycle date field that opens the date picker through the view's
 * openDatePicker.
 */
package app.firsttime.ui.step;

import android.view.View;

public class LastCycleDateFieldClickListener implements View.OnClickListener {
    public final LastCycleDateStepView view;

    public LastCycleDateFieldClickListener(LastCycleDateStepView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.openDatePicker();
    }
}

/*
 * Click listener on the last-cycle-date Next button that calls onNext, which reports the currently
 * chosen date.
 */
package app.firsttime.ui.step;

import android.view.View;

public class NextDateClickListener implements View.OnClickListener {
    public final LastCycleDateStepView view;

    public NextDateClickListener(LastCycleDateStepView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.onNext();
    }
}

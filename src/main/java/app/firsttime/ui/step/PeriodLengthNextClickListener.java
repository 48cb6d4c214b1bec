/*
 * Next-button click listener for the period-length step. It hands its stored picker to the view's
 * onNext, which reports the picker's value at click time.
 */
package app.firsttime.ui.step;

import android.view.View;

import com.jalroro.pregnancy.periodtracker.extras.CustomNumberPicker;

public class PeriodLengthNextClickListener implements View.OnClickListener {
    public final PeriodLengthStepView view;
    public final CustomNumberPicker picker;

    public PeriodLengthNextClickListener(PeriodLengthStepView view, CustomNumberPicker picker) {
        this.view = view;
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        view.onNext(picker);
    }
}

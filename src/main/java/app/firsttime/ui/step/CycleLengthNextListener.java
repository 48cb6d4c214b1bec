/*
 * Next-button click listener for the cycle-length step. It passes the picker it was built with to
 * the view's onNext, which reports that picker's current value.
 */
package app.firsttime.ui.step;

import android.view.View;

import com.jalroro.pregnancy.periodtracker.extras.CustomNumberPicker;

public class CycleLengthNextListener implements View.OnClickListener {
    public final CycleLengthStepView stepView;
    public final CustomNumberPicker picker;

    public CycleLengthNextListener(CycleLengthStepView stepView, CustomNumberPicker picker) {
        this.stepView = stepView;
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        stepView.onNext(picker);
    }
}

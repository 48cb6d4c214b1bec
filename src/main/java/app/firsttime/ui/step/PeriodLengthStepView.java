/*
 * Onboarding step that asks for the period length. It uses the same length layout as the
 * cycle-length step but has its own image, title and picker range. Skip and next clicks go through
 * listener classes to onSkip and onNext. Those report completion or the picked value to the
 * listener, and do nothing while no listener is set.
 */
package app.firsttime.ui.step;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.extras.CustomNumberPicker;

public class PeriodLengthStepView extends RelativeLayout {
    public PeriodLengthListener listener;

    public PeriodLengthStepView(Context context) {
        super(context);
        inflate(getContext(), R.layout.layout_onfirst_step_length, this);

        ImageView ivGirl = findViewById(R.id.ivGirl);
        ivGirl.setImageResource(R.drawable.img_firsttime_3);

        TextView tvMessage = findViewById(R.id.tvTitle);
        tvMessage.setText(R.string.on_boarding_title_step_3);

        CustomNumberPicker picker = findViewById(R.id.lengthPicker);
        // The range runs from 1 to 14 days with 5 preselected, so pressing Next without scrolling
        // reports 5.
        picker.setMinValue(1);
        picker.setMaxValue(14);
        picker.setValue(5);

        View skipView = findViewById(R.id.btnSkip);
        skipView.setOnClickListener(new SkipPeriodLengthClickListener(this));

        View nextView = findViewById(R.id.btnNext);
        nextView.setOnClickListener(new PeriodLengthNextClickListener(this, picker));
    }

    /**
     * Skipping reports onComplete rather than a length.
     */
    public void onSkip() {
        if (listener != null) {
            listener.onComplete();
        }
    }

    /**
     * The picker's value is read at click time.
     */
    public void onNext(CustomNumberPicker picker) {
        if (listener != null) {
            listener.onPeriodLengthSelected(picker.getValue());
        }
    }

    public void setPeriodLengthListener(PeriodLengthListener listener) {
        this.listener = listener;
    }

    public interface PeriodLengthListener extends StepListener {
        void onPeriodLengthSelected(int periodLength);
    }
}

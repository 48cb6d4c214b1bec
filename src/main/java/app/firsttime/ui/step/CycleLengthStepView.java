/*
 * Onboarding step that asks for the cycle length with a number picker and reports the answer
 * through its listener. The constructor inflates the shared length layout, configures the picker
 * and sets the step's image and title. The skip and next buttons route through small listener
 * classes back to onSkip and onNext. Both callbacks do nothing until a listener is set.
 */
package app.firsttime.ui.step;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.extras.CustomNumberPicker;

public class CycleLengthStepView extends RelativeLayout {
    public CycleLengthListener listener;

    public CycleLengthStepView(Context context) {
        super(context);
        inflate(getContext(), R.layout.layout_onfirst_step_length, this);

        CustomNumberPicker picker = findViewById(R.id.lengthPicker);
        // The range runs from 15 to 56 days with 28 preselected, so pressing Next without
        // scrolling reports 28.
        picker.setMinValue(15);
        picker.setMaxValue(56);
        picker.setValue(28);

        View skipView = findViewById(R.id.btnSkip);
        skipView.setOnClickListener(new CycleLengthSkipListener(this));

        View nextView = findViewById(R.id.btnNext);
        nextView.setOnClickListener(new CycleLengthNextListener(this, picker));

        ImageView ivGirl = findViewById(R.id.ivGirl);
        ivGirl.setImageResource(R.drawable.img_firsttime_2);

        TextView tvMessage = findViewById(R.id.tvTitle);
        tvMessage.setText(R.string.on_boarding_title_step_2);
    }

    /**
     * Skipping reports onComplete instead of a length.
     */
    public void onSkip() {
        if (listener != null) {
            listener.onComplete();
        }
    }

    /**
     * Reads the picker's value at click time, not at construction.
     */
    public void onNext(CustomNumberPicker picker) {
        if (listener != null) {
            listener.onCycleLengthSelected(picker.getValue());
        }
    }

    public void setCycleLengthListener(CycleLengthListener listener) {
        this.listener = listener;
    }

    public interface CycleLengthListener extends StepListener {
        void onCycleLengthSelected(int cycleLength);
    }
}

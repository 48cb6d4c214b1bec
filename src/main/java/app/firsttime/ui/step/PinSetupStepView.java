/*
 * Onboarding step that offers to set a pin or to skip that. The setup button adds an
 * EditPinFragment whose pin callback goes back through notifyPinSet to this step's listener. The
 * skip button reports onComplete. Both reports are dropped while no listener is set.
 */
package app.firsttime.ui.step;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.pin.edit.EditPinFragment;

import com.jalroro.pregnancy.periodtracker.R;

public class PinSetupStepView extends RelativeLayout {
    public PinSetupListener listener;

    public PinSetupStepView(Context context) {
        super(context);
        inflate(getContext(), R.layout.layout_onfirst_step_pin_setup, this);

        // Despite the variable name, this is the setup button, and it opens the pin dialog.
        View skipView = findViewById(R.id.btnPinSetup);
        skipView.setOnClickListener(new PinSetupClickListener(this));

        // Despite the variable name, this is the skip button, and it finishes the step.
        View nextView = findViewById(R.id.btnSkipPinSetup);
        nextView.setOnClickListener(new SkipPinSetupClickListener(this));
    }

    public void showPinDialog() {
        // A new fragment and a new listener are built on each tap.
        EditPinFragment pinFragment = new EditPinFragment();
        pinFragment.setListener(new PinEnteredListener(this));

        // The context must be an AppCompatActivity, or this cast throws.
        AppCompatActivity activity = (AppCompatActivity) getContext();

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Added without a container, under the tag EditPinFragment; commit schedules the change
        // instead of running it immediately.
        fragmentTransaction.add(pinFragment, "EditPinFragment");
        fragmentTransaction.commit();
    }

    public void notifyPinSet(String pin) {
        if (listener != null) {
            listener.onPinSet(pin);
        }
    }

    /**
     * Reached from the skip button; it reports completion without a pin.
     */
    public void onComplete() {
        if (listener != null) {
            listener.onComplete();
        }
    }

    public void setPinSetupListener(PinSetupListener listener) {
        this.listener = listener;
    }

    public interface PinSetupListener extends StepListener {
        void onPinSet(String set);
    }
}

package app.pin.edit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.PinInputBindingBase;
import com.jalroro.pregnancy.periodtracker.R;

public class EditPinFragment extends d.k.a.c_2 {

    /**
     * One shared instance, so H() can remove exactly the runnable that postDelayed queued.
     */
    public final Runnable dismissRunnable = new Runnable() {
        @Override
        public final void run() {
            a(false, false);
        }
    };
    public PinInputBindingBase binding;
    public OnPinSetListener listener;

    public final boolean isEditMode() {

        Bundle bundle = g;
        // A missing argument bundle or a missing key counts as first-time setup, not edit.
        return bundle != null && bundle.getBoolean("edit_pin", false);
    }

    @Override
    public void L() {

        F = true;
        V();
    }

    @Override
    public void N() {

        super.N();
        Dialog dialog = f0;
        if (dialog.getWindow() != null) {
            // The dialog fills the window.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        super.a(layoutInflater, viewGroup, bundle);
        binding = (PinInputBindingBase) d.j.e_2.a(layoutInflater, R.layout.fragment_edit_item_pin, viewGroup, false);
        return binding.d_4;
    }

    @Override
    public void H() {

        // Cancels a dismissal still pending from a confirmed PIN.
        binding.d_4.removeCallbacks(dismissRunnable);
        F = true;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        a(0, R.style.PeriodCalendarTheme_FullScreenDialog_EnterPin);
        e(true);
    }

    @Override
    public void a(View view, Bundle bundle) {

        binding.pinInputView.setInputFinishListener(new EditPinInputHandler(this));
        setupPinView();
        // Flips the back arrow horizontally when R.bool.reverse_layout is true.
        binding.backButton.setScaleX(B().getBoolean(R.bool.reverse_layout) ? -1.0f : 1.0f);
    }

    // Resets to the first entry step; the view's tag holds the PIN awaiting confirmation.
    public final void setupPinView() {
        binding.pinInputView.reset();
        binding.pinInputView.setTag(null);
        binding.pinInputView.setTitle(a(isEditMode() ? R.string.edit_new_pin_title : R.string.edit_pin_title));
        // Restores close-on-back, replacing the EditPinClickListener set during confirmation.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                a(false, false);
            }
        });
    }

    public void setListener(OnPinSetListener listener) {

        this.listener = listener;
    }

    public interface OnPinSetListener {
        void onPinSet(String pin);
    }

}

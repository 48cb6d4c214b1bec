/*
 * Full-screen dialog that takes a new PIN twice and compares the two entries. onCreateView
 * inflates the layout into binding, and onViewCreated attaches EditPinInputHandler and puts the
 * input into its first step through setupPinView. The handler then drives the steps, reading
 * binding, listener, isEditMode and dismissRunnable from this fragment. Any pause dismisses the
 * dialog, so a half-entered PIN is lost.
 */
package app.pin.edit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.databinding.PinInputBindingBase;
import com.jalroro.pregnancy.periodtracker.R;

public class EditPinFragment extends DialogFragment {

    /**
     * One shared instance, so onDestroy() can remove exactly the runnable that postDelayed queued.
     */
    public final Runnable dismissRunnable = new Runnable() {
        @Override
        public final void run() {
            dismiss();
        }
    };
    public PinInputBindingBase binding;
    public OnPinSetListener listener;

    /**
     * Reads the "edit_pin" argument; with no arguments Bundle or no such key the fragment is in
     * create mode, which only changes the titles shown.
     */
    public final boolean isEditMode() {

        Bundle bundle = getArguments();
        return bundle != null && bundle.getBoolean("edit_pin", false);
    }

    @Override
    public void onPause() {

        super.onPause();
        dismiss();
    }

    @Override
    public void onStart() {

        super.onStart();
        Dialog dialog = getDialog();
        if (dialog.getWindow() != null) {
            // The dialog fills the window.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        super.onCreateView(layoutInflater, viewGroup, bundle);
        // The inflated binding is cast to PinInputBindingBase and kept for later callbacks; its
        // d_4 is the view this method returns and also where the delayed dismiss is posted.
        binding = (PinInputBindingBase) d.j.e_2.a(layoutInflater, R.layout.fragment_edit_item_pin, viewGroup, false);
        return binding.d_4;
    }

    @Override
    public void onDestroy() {

        // Drops a dismiss still pending from the handler's 250 ms postDelayed, so it cannot run
        // after the fragment is destroyed.
        binding.d_4.removeCallbacks(dismissRunnable);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.PeriodCalendarTheme_FullScreenDialog_EnterPin);
        setCancelable(true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        binding.pinInputView.setInputFinishListener(new EditPinInputHandler(this));
        setupPinView();
        // Mirrors the back button horizontally when the reverse_layout resource is true.
        binding.backButton.setScaleX(getResources().getBoolean(R.bool.reverse_layout) ? -1.0f : 1.0f);
    }

    // Resets to the first entry step; the view's tag holds the PIN awaiting confirmation.
    public final void setupPinView() {
        binding.pinInputView.reset();
        binding.pinInputView.setTag(null);
        binding.pinInputView.setTitle(getString(isEditMode() ? R.string.edit_new_pin_title : R.string.edit_pin_title));
        // In the first step the back button closes the dialog; the handler swaps this listener for
        // EditPinClickListener during confirmation.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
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

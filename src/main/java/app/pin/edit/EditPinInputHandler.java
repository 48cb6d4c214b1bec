/*
 * Drives the two-step PIN entry for EditPinFragment, reacting to each finished input from the
 * fragment's PinInputView.
 */
package app.pin.edit;

import android.widget.Toast;

import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.pin.extras.PinInputView;

public class EditPinInputHandler implements PinInputView.InputFinishListener {
    public final EditPinFragment fragment;

    public EditPinInputHandler(EditPinFragment fragment) {
        this.fragment = fragment;
    }

    // First entry is stored in the view's tag; the second entry must match it.
    @Override
    public final void onInputFinish(String password) {
        // Example: a first input "1234" is stored, the view is cleared and retitled, and the back
        // button now returns to step one.
        if (fragment.binding.pinInputView.getTag() == null) {
            fragment.binding.pinInputView.setTag(password);
            fragment.binding.pinInputView.reset();
            fragment.binding.pinInputView.setTitle(fragment.getString(fragment.isEditMode() ? R.string.edit_new_pin_reenter : R.string.edit_pin_reenter));
            fragment.binding.backButton.setOnClickListener(new EditPinClickListener(fragment));
            return;
        }
        if (password.equals(fragment.binding.pinInputView.getTag())) {
            fragment.binding.pinInputView.flashSuccess();
            // The listener and the success toast are skipped when no listener is set, but the
            // dialog still closes after 250 ms.
            if (fragment.listener != null) {
                fragment.listener.onPinSet(password);
                Toast.makeText(fragment.getContext(), R.string.edit_pin_is_set, Toast.LENGTH_SHORT).show();
            }
            fragment.binding.d_4.postDelayed(fragment.dismissRunnable, 250L);
            return;
        }
        // A mismatch such as "1243" leaves the tag at "1234", so the next attempt is again
        // compared with the first entry.
        fragment.binding.pinInputView.showError();
        Toast.makeText(fragment.getContext(), R.string.edit_pin_not_valid, Toast.LENGTH_SHORT).show();
    }

}

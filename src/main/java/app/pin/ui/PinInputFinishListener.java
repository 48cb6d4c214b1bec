/*
 * Runs once per completed PIN entry and reads the presenter from the fragment at that moment, so
 * PinPresenterBinder must already have set it.
 */
package app.pin.ui;

import app.pin.presenter.PinPresenter;
import com.jalroro.pregnancy.periodtracker.pin.extras.PinInputView;

/** Checks the entered PIN and reports the result to the view. */
public class PinInputFinishListener implements PinInputView.InputFinishListener {
  public final PinFragment fragment;

  public PinInputFinishListener(PinFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onInputFinish(String pin) {
    final PinPresenter presenter = fragment.presenter;
    final boolean isValid = presenter.validatePasswordUseCase.applyOrDefault(pin, false);
    if (isValid) {
        // Only a true result from the validator reaches showValidPinView; false goes to
        // showInvalidPinView.
        presenter.e_4.showValidPinView();
    } else {
        presenter.e_4.showInvalidPinView();
    }

  }
}

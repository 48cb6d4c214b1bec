/*
 * Turns a successful PIN or fingerprint check into dismissal of the PinFragment it was created
 * with.
 */
package app.pin.flow;

import app.pin.ui.PinFragment;
import app.pin.ui.PinFragment.OnPinSuccessListener;

public class PinSuccessHandler implements OnPinSuccessListener {
  public final PinFragment fragment;

  public PinSuccessHandler(PinActivityController controller, PinFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onSuccess() {
    fragment.dismiss();
  }
}

/*
 * Holds a PasswordSetCheck and provides a static way to end the activity task as canceled.
 */
package app.pin.flow;

import android.app.Activity;

import app.ui.popup.ActivityAuthCallbacks;
import auth.verify.PasswordSetCheck;

public class PinActivityController extends ActivityAuthCallbacks {

  public final PasswordSetCheck passwordSetCheck;

  public PinActivityController(
          PasswordSetCheck passwordSetCheck) {
    this.passwordSetCheck = passwordSetCheck;
  }


  /**
   * setResult comes first so the canceled result is recorded before finishAffinity closes the
   * activities.
   */
  public static void finishCanceled(Activity activity) {
    activity.setResult(Activity.RESULT_CANCELED);
    activity.finishAffinity();
  }

}

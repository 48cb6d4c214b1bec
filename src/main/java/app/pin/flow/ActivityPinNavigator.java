/*
 * Holds the Activity that PinFragment reaches, by casting its navigator to this class, when the
 * PIN dialog is canceled.
 */
package app.pin.flow;

import android.app.Activity;

import app.pin.ui.PinFragment.PinNavigator;

public class ActivityPinNavigator implements PinNavigator {

  public final Activity activity;

  public ActivityPinNavigator(PinActivityController controller, Activity activity) {
    this.activity = activity;
  }
}

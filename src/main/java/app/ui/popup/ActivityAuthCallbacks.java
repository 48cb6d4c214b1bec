/*
 * Lifecycle callbacks that show a PIN screen when the app returns to the foreground. startedCount
 * counts started activities minus stopped ones, so 0 means none is visible. Subclasses must be
 * PinActivityController, because this is cast to one.
 */
package app.ui.popup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.pin.flow.ActivityPinNavigator;
import app.pin.flow.PinActivityController;
import app.pin.flow.PinFlow;
import app.pin.flow.PinSuccessHandler;
import app.pin.ui.PinFragment;

public abstract class ActivityAuthCallbacks implements Application.ActivityLifecycleCallbacks {

    public int startedCount = 0;

    @Override
    public void onActivityStarted(Activity activity) {
        // Only when the app comes to the foreground
        if (startedCount == 0) {
            // The PIN fragment is added only when passwordSetCheck gives true, with false used as
            // the default, and the activity implements PinFlow.
            PinActivityController controller = (PinActivityController) this;
            if (((Boolean) controller.passwordSetCheck.applyOrDefault(null, Boolean.valueOf(false))).booleanValue()
                    && activity instanceof PinFlow) {
                PinFragment fragment = new PinFragment();
                fragment.navigator = new ActivityPinNavigator(controller, activity);
                fragment.setSuccessListener(new PinSuccessHandler(controller, fragment));
                // Requires the activity to be an AppCompatActivity.
                FragmentTransaction transaction = ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();
                // Container id 0 adds the fragment without placing it in a view container.
                // commitAllowingStateLoss avoids the exception a plain commit throws after state
                // has been saved.
                transaction.add(0, fragment, "AUTH_TAG");
                transaction.commitAllowingStateLoss();
            }
        }
        // The count rises after the check, so the check sees the state before this activity. When
        // switching from A to B, B starts at count 1 and goes to 2 with no prompt, then A stops
        // and the count is back at 1.
        startedCount++;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Paired with the increment in onActivityStarted; a return to 0 re-arms the PIN check.
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}

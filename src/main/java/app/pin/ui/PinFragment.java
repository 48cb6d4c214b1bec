/*
 * Shows a full-screen, cancelable PIN dialog built in code around a PinInputView, and answers the
 * presenter's PinView calls. A finished entry goes through PinInputFinishListener to the
 * presenter. A valid PIN flashes success and notifies the success listener 150 ms later, while
 * fingerprint success notifies it at once. Cancelling ends the host activity as canceled when a
 * navigator is set, and any pause dismisses the dialog.
 */
package app.pin.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.pin.flow.ActivityPinNavigator;
import app.pin.flow.PinActivityController;
import app.pin.presenter.PinPresenter;
import app.pin.view.PinView;
import app.ui.base.BaseSupportFragment;
import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.pin.extras.PinInputView;
import e.g.a.a.c.b.c_2;

public class PinFragment extends BaseSupportFragment
        implements PinView, PinInputView.FingerPrintAuthListener {

  public interface OnPinSuccessListener {
    void onSuccess();
  }

  public interface PinNavigator {}

  public PinPresenter presenter;

  /**
   * Built in onCreateView only when a context exists; onViewCreated and the show methods assume it
   * is set.
   */
  public PinInputView pinInputView;

  /**
   * Optional: when null, neither success path notifies anyone and showValidPinView schedules
   * nothing.
   */
  public OnPinSuccessListener successListener;
  /**
   * Kept in a field so onDestroy() can remove the exact instance posted in showValidPinView(). It rechecks the listener
   * because that can change during the delay.
   */
  public Runnable dismissRunnable = new Runnable() {
    @Override public final void run() {
      if (successListener != null) {
        successListener.onSuccess();
      }
    }
  };

  /**
   * onCancel casts this to ActivityPinNavigator, so any other implementation would throw
   * ClassCastException there.
   */
  public PinNavigator navigator;

  public void setSuccessListener(OnPinSuccessListener successListener) {
    this.successListener = successListener;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(0, R.style.PeriodCalendarTheme_FullScreenDialog_Auth);
    setCancelable(true);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    final Bundle arguments = getArguments();
    String titleText = getString(R.string.auth_enter_pin_title);
    // Missing arguments or a false edit_pin_confirmation flag keep the default title; a true flag
    // asks for the old PIN instead.
    if (arguments != null && arguments.getBoolean("edit_pin_confirmation", false)) {
      titleText = getString(R.string.auth_enter_old_pin_title);
    }
    pinInputView.setTitle(titleText);
    pinInputView.setInputFinishListener(new PinInputFinishListener(this));
  }

  @Override public void onStart() {
    super.onStart();

    final Dialog dialog = this.getDialog();
    if (dialog.getWindow() != null) {
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    // Without a context the base view is returned and pinInputView stays null.
    if (getContext() == null) return super.onCreateView(inflater, container, savedInstanceState);

    final FrameLayout rootFrameLayout = new FrameLayout(getContext());
    final FrameLayout.LayoutParams containerLayoutParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
    containerLayoutParams.gravity = Gravity.CENTER_VERTICAL;

    this.pinInputView = new PinInputView(getContext());
    pinInputView.setFingerPrintAuthRequestListener(this);
    rootFrameLayout.addView(pinInputView, containerLayoutParams);

    return rootFrameLayout;
  }

  @Override public void onAttach(Context context) {
    c_2.a(this);
    super.onAttach(context);
  }

  @Override public void onCancel(DialogInterface dialog) {
    if (navigator != null) PinActivityController.finishCanceled(((ActivityPinNavigator) navigator).activity);
  }

  @Override public void showInvalidPinView() {
    pinInputView.showError();
    Toast.makeText(getContext(), R.string.auth_pin_invalid, Toast.LENGTH_SHORT).show();
  }

  @Override public void setFingerPrintAuthSuccess() {
    // Notifies immediately, without the flash and delay used in showValidPinView().
    if (successListener != null) {
      successListener.onSuccess();
    }
  }

  /**
   * Example: a correct PIN flashes, then 150 ms later dismissRunnable calls onSuccess; with no
   * listener set, only the flash shows.
   */
  @Override public void showValidPinView() {
    pinInputView.flashSuccess();
    if (successListener != null) {
      pinInputView.postDelayed(dismissRunnable, 150);
    }
  }

  @Override public void onPause() {
    super.onPause();
    // Any pause, such as leaving the app, closes the prompt, so it does not stay open across a
    // pause.
    dismiss();
  }

  @Override public void showFingerPrintAvailable(boolean isAvailable) {
    pinInputView.setFingerPrintAvailable(isAvailable);
  }

  @Override public void showFingerPrintAuthError(String errorMessage) {
    // TextUtils.isEmpty treats null and empty alike, so both fall back to the default message.
    final String finalMessage = TextUtils.isEmpty(errorMessage) ? getString(R.string.auth_fingerprint_error_default) : errorMessage;
    Toast.makeText(getContext(), finalMessage, Toast.LENGTH_SHORT)
            .show();
  }

  @Override public void onDestroy() {
    // Drops a pending success callback so onSuccess cannot arrive after destruction.
    pinInputView.removeCallbacks(dismissRunnable);
    super.onDestroy();
  }
}

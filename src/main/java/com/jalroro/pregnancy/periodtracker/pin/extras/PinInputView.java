/*
 * Implements a four-digit PIN entry widget. It inflates a layout holding a title, a PinView and a
 * PinKeyBoard, and registers itself as the keyboard's KeyListener. Each digit is appended to the
 * PinView text, and when the text reaches four characters the PIN goes to the InputFinishListener
 * after 250 ms. showError plays color, shake and vibration feedback; when its color sequence ends,
 * resetListener clears the PIN and restores the keyboard's right-hand key. A fingerprint tap is
 * forwarded to a PinFragment's presenter.
 */
package com.jalroro.pregnancy.periodtracker.pin.extras;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.jalroro.pregnancy.periodtracker.R;

import app.pin.ui.PinFragment;
import androidx.core.content.ContextCompat;

public class PinInputView extends LinearLayout implements PinKeyBoard.KeyListener {
  public InputFinishListener inputFinishListener;
  public FingerPrintAuthListener fingerPrintListener;
  public PinView pinView;
  public PinKeyBoard keyBoard;
  public TextView titleView;

  /**
   * Attached only to showError's color sequence, so the PIN is cleared and the right key restored
   * only after both color steps have finished.
   */
  public Animator.AnimatorListener resetListener = new Animator.AnimatorListener() {

    @Override public void onAnimationCancel(Animator animation) {
    }

    @Override public void onAnimationEnd(Animator animation) {
      reset();
      keyBoard.refreshRightAction();
    }

    @Override public void onAnimationRepeat(Animator animation) {
    }

    @Override public void onAnimationStart(Animator animation) {
    }
  };

  public PinInputView(Context context) {
    super(context);
    initView();
  }

  public PinInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public PinInputView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  /**
   * All three constructors share this method, and it must finish before any other method runs,
   * because keyBoard, titleView and pinView come from the inflated layout.
   */
  public final void initView() {
    setOrientation(VERTICAL);
    setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    LinearLayout.inflate(getContext(), R.layout.layout_password_input, this);
    keyBoard = findViewById(R.id.pinKeyBoard);
    titleView = findViewById(R.id.tvPinTitle);
    pinView = findViewById(R.id.pinView);
    keyBoard.setKeyListener(this);
    // fingerprintAvailable is still false at this point, so the right key starts as delete.
    keyBoard.refreshRightAction();
    pinView.setAnimationEnable(true);
    // The starting color alto_bg matches the from-color of showError and flashSuccess, and reset
    // restores it.
    pinView.setTextColor(getThemeColor(R.color.alto_bg));
    // reverse layout if necessary
    pinView.setScaleX(getResources().getBoolean(R.bool.reverse_layout) ? -1 : 1);
  }

  /**
   * Never returns null: a null PinView text becomes "", so onDigit and onDelete can use length and
   * substring directly.
   */
  private String getPin() {
    return pinView.getText() == null ? "" : pinView.getText().toString();
  }

  private void setPin(String input) {
    pinView.setText(input);
  }

  /**
   * Animates the view's textColor property between two color resources resolved to ARGB ints;
   * ArgbEvaluator interpolates each channel separately, whereas plain integer interpolation would
   * give wrong in-between colors.
   */
  public final ObjectAnimator createColorAnimator(final TextView textView, int from, int to) {
    ObjectAnimator animator = ObjectAnimator.ofInt(textView, "textColor", ContextCompat.getColor(getContext(), from), ContextCompat.getColor(getContext(), to));
    animator.setEvaluator(new ArgbEvaluator());
    animator.setDuration(150);
    return animator;
  }

  /**
   * The color steps run in order, alto_bg to carissma_pin_bg and then, after a 150 ms delay, to
   * transparent; the shake and the 150 ms vibration start together with the first step.
   */
  public void showError() {
    ObjectAnimator animator1 = createColorAnimator(pinView, R.color.alto_bg, R.color.carissma_pin_bg);
    ObjectAnimator animator2 = createColorAnimator(pinView, R.color.carissma_pin_bg, android.R.color.transparent);
    animator2.setStartDelay(150);
    AnimatorSet set = new AnimatorSet();
    set.addListener(resetListener);
    set.playSequentially(animator1, animator2);
    set.start();
    // Moves the PinView 25 px left, then 25 px right, then back to 0, all within 150 ms.
    ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(pinView, View.TRANSLATION_X, -25, 25, 0);
    shakeAnimator.setDuration(150);
    shakeAnimator.start();
    //makes it vibrate;
    Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    if (v != null) {
      // VibrationEffect exists only from API 26 (O); older devices use the long-duration overload.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        v.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
      } else {
        v.vibrate(150);
      }
    }
  }

  /**
   * The text changes at once while its alpha rises from 0.2 to 1 over 150 ms, so the new title
   * fades in.
   */
  public void setTitle(String title) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(titleView, View.ALPHA, 0.2f, 1);
    animator.setDuration(150);
    animator.start();
    titleView.setText(title);
  }

  public final int getThemeColor(int colorRes) {
    return ContextCompat.getColor(getContext(), colorRes);
  }

  /**
   * No listener is attached, so the text stays emerald_bg until reset is called.
   */
  public void flashSuccess() {
    ObjectAnimator animator1 = createColorAnimator(pinView, R.color.alto_bg, R.color.emerald_bg);
    animator1.start();
  }

  /**
   * Restoring alto_bg is needed because showError leaves the text transparent.
   */
  public void reset() {
    setPin("");
    pinView.setTextColor(getThemeColor(R.color.alto_bg));
  }

  @Override public void clearAnimation() {
    pinView.clearAnimation();
    titleView.clearAnimation();
    super.clearAnimation();
  }

  public void setFingerPrintAuthRequestListener(FingerPrintAuthListener fingerPrintAuthListener) {
    this.fingerPrintListener = fingerPrintAuthListener;
  }

  public void setInputFinishListener(InputFinishListener inputFinishListener) {
    this.inputFinishListener = inputFinishListener;
  }

  /**
   * Kept in a field so that onDetachedFromWindow can remove this exact instance with
   * removeCallbacks.
   */
  public Runnable inputFinishRunnable = this::notifyInputFinish;

  public void notifyInputFinish() {
    if (inputFinishListener != null) {
      inputFinishListener.onInputFinish(getPin());
    }
  }

  /**
   * The first digit switches the right key to delete. The check is for equality, so "123" plus 7
   * gives "1237" and schedules the callback, while a fifth digit schedules nothing.
   */
  @Override public void onDigit(int digit) {
    String pin = getPin();
    if (TextUtils.isEmpty(pin)) {
      keyBoard.showDeleteIcon();
    }
    pin = String.format("%s%s", pin, String.valueOf(digit));
    setPin(pin);
    if (pin.length() == 4) {
      postDelayed(inputFinishRunnable, 250);
    }
  }

  /**
   * Deleting from an empty PIN does nothing; "12" becomes "1", and only deleting the last
   * remaining digit calls refreshRightAction, which brings back the fingerprint key when it is
   * available.
   */
  @Override public void onDelete() {
    String pin = getPin();
    if (!TextUtils.isEmpty(pin)) {
      pin = pin.substring(0, pin.length() - 1);
      setPin(pin);
      if (TextUtils.isEmpty(pin)) {
        keyBoard.refreshRightAction();
      }
    }
  }

  /**
   * The registered listener must be a PinFragment, because it is cast to reach
   * presenter.subscribe; any other implementation throws ClassCastException here.
   */
  @Override public void onFingerprint() {
    if (fingerPrintListener != null) {
      ((PinFragment) fingerPrintListener).presenter.subscribe();
    }
  }

  /**
   * Removes a pending input-finish callback so the listener is not called after the view has left
   * the window.
   */
  @Override public void onDetachedFromWindow() {
    clearAnimation();
    removeCallbacks(inputFinishRunnable);
    super.onDetachedFromWindow();
  }

  public void setFingerPrintAvailable(boolean available) {
    keyBoard.setFingerPrintAvailable(available);
  }

  /**
   * Receives the PIN text as it is when the delayed callback runs, which can be shorter than four
   * digits if one was deleted within the 250 ms.
   */
  public interface InputFinishListener {
    void onInputFinish(String input);
  }

  /**
   * Declares no methods; onFingerprint uses it only through a cast to PinFragment.
   */
  public interface FingerPrintAuthListener {
  }
}

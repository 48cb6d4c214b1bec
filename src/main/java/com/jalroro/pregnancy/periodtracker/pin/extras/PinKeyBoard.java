/*
 * Builds a four-row numeric keypad in code and reports each tap to a single KeyListener, such as
 * PinInputView. Digit cells call notifyDigit. The bottom-right cell is an ImageButton whose icon
 * and click action switch between fingerprint and delete: refreshRightAction picks fingerprint
 * only while fingerprintAvailable is true, and showDeleteIcon always sets delete. Every notify
 * method does nothing while no listener is set.
 */
package com.jalroro.pregnancy.periodtracker.pin.extras;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.jalroro.pregnancy.periodtracker.R;

import app.pin.keyboard.PinKeyBoardClickListener;

public class PinKeyBoard extends TableLayout {
  public KeyListener keyListener;
  public ImageButton rightActionButton;
  /**
   * Starts false, so the right key shows delete until setFingerPrintAvailable(true) is called.
   */
  public boolean fingerprintAvailable = false;

  public PinKeyBoard(Context context) {
    super(context);
    buildKeyboard();
  }

  public PinKeyBoard(Context context, AttributeSet attrs) {
    super(context, attrs);
    buildKeyboard();
  }

  /**
   * Each key is a square, with both sides set to the value computed from 50 and the resources,
   * centered inside its cell's FrameLayout.
   */
  private ViewGroup.LayoutParams getSquareCellLayoutParams() {
    final int size = e.g.a.a.c.b.c_2.a(getResources(), 50);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
    params.gravity = Gravity.CENTER;
    return params;
  }

  /**
   * Stores the button in rightActionButton, so showDeleteIcon and refreshRightAction depend on
   * buildKeyboard having run.
   */
  private ViewGroup getRightActionKey() {
    rightActionButton = new ImageButton(getContext());
    rightActionButton.setBackgroundResource(R.drawable.icon_selected_dark);
    ViewGroup.LayoutParams params = getSquareCellLayoutParams();
    FrameLayout layout = new FrameLayout(getContext());
    layout.addView(rightActionButton, params);
    return layout;
  }

  public final ViewGroup createDigitKey(final int digit) {
    TextView view = new TextView(getContext());
    Typeface type = Typeface.create("sans-serif", Typeface.NORMAL);
    view.setTypeface(type);
    view.setBackgroundResource(R.drawable.icon_selected_dark);
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
    view.setTextColor(Color.BLACK);
    view.setGravity(Gravity.CENTER);
    view.setText(String.valueOf(digit));
    // The lambda captures this key's own digit, so a tap passes exactly 0 to 9 to notifyDigit.
    view.setOnClickListener((View v) -> {
      notifyDigit(digit);
    });

    ViewGroup.LayoutParams params = getSquareCellLayoutParams();
    FrameLayout layout = new FrameLayout(getContext());
    layout.addView(view, params);
    return layout;
  }

  public void notifyDigit(int key) {
    if (keyListener != null) {
      keyListener.onDigit(key);
    }
  }

  public void notifyDelete() {
    if (keyListener != null) {
      keyListener.onDelete();
    }
  }

  public void notifyFingerprint() {
    if (keyListener != null) {
      keyListener.onFingerprint();
    }
  }

  /**
   * Replaces the click listener as well as the icon, so after this call a tap triggers onDelete
   * rather than the fingerprint action.
   */
  public void showDeleteIcon() {
    rightActionButton.setImageResource(R.drawable.icon_delete);
    rightActionButton.setOnClickListener((View v) -> notifyDelete());
  }

  public void refreshRightAction() {
    if (fingerprintAvailable) {
      rightActionButton.setImageResource(R.drawable.icon_fingerprint);
      rightActionButton.setOnClickListener(new PinKeyBoardClickListener(this));
    } else {
      showDeleteIcon();
    }
  }

  /**
   * Takes effect at once, even during entry, so passing true swaps delete back to fingerprint
   * while digits remain.
   */
  public void setFingerPrintAvailable(boolean fingerPrintAvailable) {
    this.fingerprintAvailable = fingerPrintAvailable;
    refreshRightAction();
  }

  // three rows of digits 1-9, then a row with an empty cell, 0 and the right action key
  public final void buildKeyboard() {
    setShowDividers(SHOW_DIVIDER_NONE);
    setOrientation(VERTICAL);
    LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    rowParams.topMargin = rowParams.bottomMargin = e.g.a.a.c.b.c_2.a(getResources(), 4);
    // key counts up across both loops, giving 1-2-3, 4-5-6 and 7-8-9 in reading order.
    int key = 0;
    // Width 0 with weight 1 splits every row into three equal columns.
    TableRow.LayoutParams cellParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
    cellParams.weight = 1.0f;
    for (int row = 0; row < 3; row++) {
      TableRow tableRow = new TableRow(getContext());
      for (int column = 0; column < 3; column++) {
        key++;
        tableRow.addView(createDigitKey(key), cellParams);
      }
      addView(tableRow, rowParams);
    }

    final TableRow row = new TableRow(getContext());
    // The empty cell fills the left column so that 0 sits under 8.
    FrameLayout emptyKey = new FrameLayout(getContext());
    row.addView(emptyKey, cellParams);
    row.addView(createDigitKey(0), cellParams);
    row.addView(getRightActionKey(), cellParams);
    addView(row, rowParams);
  }


  /**
   * Holds a single listener; setting a new one replaces the previous one.
   */
  public void setKeyListener(KeyListener keyListener) {
    this.keyListener = keyListener;
  }

  /**
   * onDigit receives 0 to 9 from the keys built here.
   */
  public interface KeyListener {
    void onDigit(int key);

    void onDelete();

    void onFingerprint();
  }
}

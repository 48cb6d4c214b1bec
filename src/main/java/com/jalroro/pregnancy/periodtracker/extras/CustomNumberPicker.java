package com.jalroro.pregnancy.periodtracker.extras;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The length picker of the onboarding steps and the settings dialog. Callers set the range before
 * the value and read the value back.
 */
public class CustomNumberPicker extends NumberPicker {

  public CustomNumberPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

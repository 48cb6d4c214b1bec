// Stand-in for Facebook Audience Network's NativeAdLayout (com.facebook.ads; an ad service is not
// rebuilt): the frame a native ad would go in, which stays empty.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
  public NativeAdLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

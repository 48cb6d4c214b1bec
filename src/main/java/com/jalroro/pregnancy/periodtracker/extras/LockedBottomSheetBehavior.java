/*
 * Pins a bottom sheet in place. Drag interception and nested scrolling are declined, and layout is
 * left to CoordinatorLayout's default, so the superclass never moves the sheet. The only touch
 * handling left is onTouchEvent, which claims a touch only when it lands inside the sheet's
 * current bounds.
 */
package com.jalroro.pregnancy.periodtracker.extras;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockedBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

  public LockedBottomSheetBehavior() {
    super();
  }

  public LockedBottomSheetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    // The child's edges are in parent coordinates, like the event that CoordinatorLayout passes
    // in, so the two can be compared directly.
    RectF childBounds =
        new RectF(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());

    return childBounds.contains(event.getX(), event.getY());
  }

  @Override
  public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    return false;
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, V child, int layoutDirection) {
    // Returning false makes CoordinatorLayout lay the child out normally, so the superclass's
    // offset for each sheet state is never applied.
    return false;
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
      View target, int nestedScrollAxes) {
    // Declining here means that the nested pre-scroll, fling and stop callbacks below are not
    // called for this sheet, so their empty or false bodies only back up that refusal.
    return false;
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy,
      int[] consumed) {

  }

  @Override
  public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX,
      float velocityY) {
    return false;
  }

  @Override
  public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {

  }
}

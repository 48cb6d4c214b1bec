// Stand-in for com.chaos.view.PinView (pinview, not served): an AppCompatEditText drawn as a row of
// four cells, each typed digit shown as a filled dot in the text colour, the empty cells as rings.
// With the animation on, a newly typed dot grows into its cell.
package com.chaos.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
  /**
   * The cell count is fixed at four here, whereas the library's PinView reads its item count from
   * layout attributes.
   */
  private static final int CELLS = 4;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private boolean animationEnable;
  private float lastDotScale = 1f;

  public PinView(Context context) {
    super(context);
  }

  public PinView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setAnimationEnable(boolean enable) {
    animationEnable = enable;
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    if (animationEnable && lengthAfter > lengthBefore) {
      ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1f).setDuration(150);
      animator.addUpdateListener(a -> {
        lastDotScale = (float) a.getAnimatedValue();
        invalidate();
      });
      animator.start();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Cells are a fixed 32 dp and padding is ignored; the library sizes the view from item width,
    // height, spacing and padding.
    int cell = Math.round(32 * getResources().getDisplayMetrics().density);
    setMeasuredDimension(View.resolveSize(cell * CELLS, widthMeasureSpec), View.resolveSize(cell, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cellWidth = (float) getWidth() / CELLS;
    float radius = Math.min(cellWidth, getHeight()) / 4f;
    int typed = getText() == null ? 0 : getText().length();
    paint.setColor(getCurrentTextColor());
    paint.setStrokeWidth(radius / 4f);
    for (int i = 0; i < CELLS; i++) {
      paint.setStyle(i < typed ? Paint.Style.FILL : Paint.Style.STROKE);
      float scale = i == typed - 1 ? lastDotScale : 1f;
      canvas.drawCircle(cellWidth * (i + 0.5f), getHeight() / 2f, radius * scale, paint);
    }
  }
}

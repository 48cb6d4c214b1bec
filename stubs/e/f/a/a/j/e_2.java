// Stand-in for MPAndroidChart's Utils under its shrunk name e.f.a.a.j.e_2 (the library is not
// served): dp to pixels, text height and drawing a drawable centred on a point.
package e.f.a.a.j;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class e_2 {
  /** the smallest float step, below which a value counts as zero */
  public static final float b_3 = Float.MIN_VALUE;

  /** convertDpToPixel */
  public static float a(float dp) {
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }

  /** calcTextHeight */
  public static int a(Paint paint, String demoText) {
    Rect bounds = new Rect();
    paint.getTextBounds(demoText, 0, demoText.length(), bounds);
    return bounds.height();
  }

  /** drawImage: draws the drawable at the given size, centred on (x, y) */
  public static void a(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
    drawable.setBounds(x - width / 2, y - height / 2, x - width / 2 + width, y - height / 2 + height);
    drawable.draw(canvas);
  }
}

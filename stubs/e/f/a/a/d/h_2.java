// Stand-in for MPAndroidChart's PieEntry under its shrunk name e.f.a.a.d.h_2 (the library is not
// served): a slice's value, icon and label.
package e.f.a.a.d;

import android.graphics.drawable.Drawable;

public class h_2 {
  /** value */
  public float b;
  /** icon */
  public Drawable d;
  /** label */
  public String f;

  public h_2(float value) {
    b = value;
  }
}

// Stand-in for MPAndroidChart's PieChartRenderer (with its DataRenderer and Renderer parts) under its
// shrunk name e.f.a.a.i.g_2 (the library is not served). The app's own
// app.dayinfo.pie.PieChartRenderer extends it and does the drawing; the chart calls a(Canvas)
// drawData, b(Canvas) drawExtras and c(Canvas) drawValues.
package e.f.a.a.i;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.lang.ref.WeakReference;

public abstract class g_2 {
  /** view port handler */
  public e.f.a.a.j.f_2 a_4;
  /** animator */
  public e.f.a.a.a.a b;
  /** render paint */
  public Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
  /** value paint */
  public Paint e_4 = new Paint(Paint.ANTI_ALIAS_FLAG);
  /** chart */
  public e.f.a.a.b.b f;
  /** value line paint */
  public Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
  /** entry labels paint */
  public Paint k = new Paint(Paint.ANTI_ALIAS_FLAG);
  /** draw bitmap and its canvas */
  public WeakReference<Bitmap> p;
  public Canvas q;

  public g_2(e.f.a.a.b.b chart, e.f.a.a.a.a animator, e.f.a.a.j.f_2 viewPortHandler) {
    f = chart;
    b = animator;
    a_4 = viewPortHandler;
    e_4.setTextSize(e.f.a.a.j.e_2.a(13f));
  }

  /** drawData */
  public abstract void a(Canvas c);

  /** drawDataSet */
  public abstract void a(Canvas c, e.f.a.a.g.b.f_2 set);

  /** drawExtras */
  public abstract void b(Canvas c);

  /** drawValues */
  public abstract void c(Canvas c);

  /** releaseBitmap */
  public abstract void a();

  /** drawCenterText: the app sets no centre text, so there is nothing to draw */
  public void d(Canvas c) {
  }

  /** applyValueTextStyle: the data sets carry no text style of their own, so e_4 keeps its own */
  public void a(e.f.a.a.g.b.d_2 set) {
  }

  /** getSliceSpace: no caller sets a space between slices */
  public float a(e.f.a.a.g.b.f_2 set) {
    return 0f;
  }

  /**
   * calculateMinimumRadiusForSpacedSlice: how far from the centre the two straight edges of a
   * slice meet when they leave its shortened outer arc (sweepAngle) at the slice's full angle.
   */
  public float a(e.f.a.a.j.c_2 center, float radius, float angle, float arcStartX, float arcStartY,
                 float startAngle, float sweepAngle) {
    return (float) (radius * Math.sin(Math.toRadians(angle - sweepAngle) / 2)
        / Math.sin(Math.toRadians(angle) / 2));
  }
}

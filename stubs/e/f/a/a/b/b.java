// Stand-in for MPAndroidChart's PieChart under its shrunk name e.f.a.a.b.b (the library is not
// served). It holds the data, works out each slice's angle from the entries' values and the circle
// from its size and offsets, and draws through its renderer: the slices (drawData), then the
// cached slice bitmap (drawExtras), then labels and icons on top (drawValues).
package e.f.a.a.b;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import e.f.a.a.d.f_2;
import e.f.a.a.d.g_2;
import e.f.a.a.j.c_2;

public class b extends View {
  /** data */
  public f_2 c;
  /** offsets calculated */
  public boolean y;
  /** indices to highlight */
  public e.f.a.a.f.b[] z;
  /** touch listener */
  public ChartTouchListener n = new ChartTouchListener();

  private final ComponentBase description = new ComponentBase();
  private final ComponentBase legend = new ComponentBase();
  private final e.f.a.a.a.a animator = new e.f.a.a.a.a();
  private final e.f.a.a.j.f_2 viewPortHandler = new e.f.a.a.j.f_2();
  private e.f.a.a.i.g_2 renderer;
  private final float[] extraOffsets = new float[4];
  private final RectF circleBox = new RectF();
  private final c_2 center = new c_2();
  private float radius;
  private float[] drawAngles = new float[0];
  private float[] absoluteAngles = new float[0];
  private float rotationAngle = 270f;
  private float holeRadius = 50f;
  private boolean drawHole = true;
  private boolean usePercentValues;

  public b(Context context) {
    super(context);
  }

  public b(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public b(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    viewPortHandler.b = w;
    viewPortHandler.c = h;
    y = false;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (c == null || getWidth() == 0 || getHeight() == 0) return;
    if (!y) {
      // the circle fills the smaller side of what the extra offsets leave, centred in it
      float width = getWidth() - extraOffsets[0] - extraOffsets[2];
      float height = getHeight() - extraOffsets[1] - extraOffsets[3];
      radius = Math.min(width, height) / 2f;
      center.b = extraOffsets[0] + width / 2f;
      center.c = extraOffsets[1] + height / 2f;
      circleBox.set(center.b - radius, center.c - radius, center.b + radius, center.c + radius);
      y = true;
    }
    renderer.a(canvas);
    renderer.b(canvas);
    renderer.c(canvas);
  }

  @Override
  protected void onDetachedFromWindow() {
    renderer.a();
    super.onDetachedFromWindow();
  }

  public void setData(f_2 data) {
    c = data;
    // each slice gets its share of the full turn; absolute angles add them up
    drawAngles = new float[data.b()];
    absoluteAngles = new float[drawAngles.length];
    float sum = data.e();
    int index = 0;
    for (e.f.a.a.g.b.f_2 set : data.i) {
      for (int j = 0; j < ((g_2) set).x(); j++, index++) {
        drawAngles[index] = Math.abs(((g_2) set).c(j).b) / sum * 360f;
        absoluteAngles[index] = (index == 0 ? 0f : absoluteAngles[index - 1]) + drawAngles[index];
      }
    }
    y = false;
  }

  public f_2 getData() {
    return c;
  }

  public float getRotationAngle() {
    return rotationAngle;
  }

  public void setRotationAngle(float angle) {
    rotationAngle = angle;
  }

  public RectF getCircleBox() {
    return circleBox;
  }

  public float[] getDrawAngles() {
    return drawAngles;
  }

  public float[] getAbsoluteAngles() {
    return absoluteAngles;
  }

  /** a copy, which the renderer hands back to the pool */
  public c_2 getCenterCircleBox() {
    return c_2.a(center);
  }

  public float getRadius() {
    return radius;
  }

  public float getHoleRadius() {
    return holeRadius;
  }

  public void setHoleRadius(float percent) {
    holeRadius = percent;
  }

  public ComponentBase getDescription() {
    return description;
  }

  public ComponentBase getLegend() {
    return legend;
  }

  public e.f.a.a.a.a getAnimator() {
    return animator;
  }

  public e.f.a.a.j.f_2 getViewPortHandler() {
    return viewPortHandler;
  }

  public void setRenderer(e.f.a.a.i.g_2 renderer) {
    this.renderer = renderer;
  }

  public void setUsePercentValues(boolean enabled) {
    usePercentValues = enabled;
  }

  public void setDrawHoleEnabled(boolean enabled) {
    drawHole = enabled;
  }

  // The stand-in has no touch handling, no description or legend drawing and no centre text, so
  // these switches and styles have nothing to act on.
  public void setRotationEnabled(boolean enabled) {
  }

  public void setTouchEnabled(boolean enabled) {
  }

  public void setCenterTextColor(int color) {
  }

  public void setCenterTextSize(float size) {
  }

  public void setCenterTextTypeface(Typeface typeface) {
  }

  /** highlightValues */
  public void a(e.f.a.a.f.b[] highlights) {
    z = highlights;
  }

  /** setExtraOffsets, in pixels as the caller gives them */
  public void a(float left, float top, float right, float bottom) {
    extraOffsets[0] = left;
    extraOffsets[1] = top;
    extraOffsets[2] = right;
    extraOffsets[3] = bottom;
    y = false;
  }

  /** needsHighlight: a Highlight here carries no index, so no slice is ever highlighted */
  public boolean a(int index) {
    return false;
  }

  /** isDrawEntryLabelsEnabled */
  public boolean l() {
    return true;
  }

  /** isDrawHoleEnabled */
  public boolean m() {
    return drawHole;
  }

  /** isDrawSlicesUnderHoleEnabled */
  public boolean o() {
    return false;
  }

  /** isUsePercentValuesEnabled */
  public boolean p() {
    return usePercentValues;
  }

  /** Stand-in for the Description and the Legend: only their enabled switch. */
  public static class ComponentBase {
    public boolean a_4 = true;
  }

  /** Stand-in for ChartTouchListener: only the last highlighted value. */
  public static class ChartTouchListener {
    public e.f.a.a.f.b d;
  }
}

// Stand-in for MPAndroidChart's ChartAnimator under its shrunk name e.f.a.a.a.a (the library is not
// served). No animation runs here, so both phases stay at 1 (everything fully drawn).
package e.f.a.a.a;

public class a {
  /** phase Y */
  public float a = 1f;
  /** phase X */
  public float b = 1f;
}

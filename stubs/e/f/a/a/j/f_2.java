// Stand-in for MPAndroidChart's ViewPortHandler under its shrunk name e.f.a.a.j.f_2 (the library is
// not served): the chart's width and height, set by the chart when its size changes.
package e.f.a.a.j;

public class f_2 {
  /** chart width */
  public float b;
  /** chart height */
  public float c;
}

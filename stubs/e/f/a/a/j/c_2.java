// Stand-in for MPAndroidChart's MPPointF under its shrunk name e.f.a.a.j.c_2 (the library is not
// served): a point with x in b and y in c.
package e.f.a.a.j;

public class c_2 {
  /** the pool that callers hand points back to */
  public static final ObjectPool d = new ObjectPool();

  public float b;
  public float c;

  /** getInstance(copy) */
  public static c_2 a(c_2 copy) {
    c_2 point = new c_2();
    point.b = copy.b;
    point.c = copy.c;
    return point;
  }

  /** Stand-in for ObjectPool: points are not reused, so a recycled one is simply left to the GC. */
  public static class ObjectPool {
    public void a(Object point) {
    }
  }
}

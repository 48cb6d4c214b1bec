// Stand-in for MPAndroidChart's PieDataSet under its shrunk name e.f.a.a.d.g_2 (the library is not
// served): the pie's entries and where their values go.
package e.f.a.a.d;

import java.util.List;

public class g_2 extends d_2<h_2> implements e.f.a.a.g.b.f_2 {
  /** x and y value positions */
  public a y = a.INSIDE_SLICE;
  public a z = a.INSIDE_SLICE;
  /** value line colour, width, part 1 offset (%), part 1 and part 2 lengths, variable length:
   *  read only for values drawn outside the slices, which no caller sets */
  public int B;
  public float C;
  public float D;
  public float E;
  public float F;
  public boolean G;

  /** The label names the set in a legend; the app shows none, so it is not kept. */
  public g_2(List<h_2> values, String label) {
    super(values);
  }

  /** ValuePosition */
  public enum a {
    INSIDE_SLICE, OUTSIDE_SLICE
  }
}

// Stand-in for MPAndroidChart's PieData under its shrunk name e.f.a.a.d.f_2 (the library is not
// served): the pie's one data set, its entry count and its value sum.
package e.f.a.a.d;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
  /** data sets */
  public List<e.f.a.a.g.b.f_2> i = new ArrayList<>();

  /** setDataSet */
  public void a(e.f.a.a.g.b.f_2 set) {
    i.clear();
    i.add(set);
  }

  /** getEntryCount */
  public int b() {
    int count = 0;
    for (e.f.a.a.g.b.f_2 set : i) {
      count += ((g_2) set).x();
    }
    return count;
  }

  /** getYValueSum */
  public float e() {
    float sum = 0f;
    for (e.f.a.a.g.b.f_2 set : i) {
      for (h_2 entry : ((g_2) set).values) {
        sum += Math.abs(entry.b);
      }
    }
    return sum;
  }
}

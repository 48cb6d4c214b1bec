// Stand-in for MPAndroidChart's BaseDataSet under its shrunk name e.f.a.a.d.a (the library is not
// served): the colours and drawing switches of a data set.
package e.f.a.a.d;

import android.graphics.Color;

import e.f.a.a.j.c_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class a<T> implements e.f.a.a.g.b.d_2<T> {
  /** slice colours, used in turn */
  public List<Integer> a_4 = new ArrayList<>(Arrays.asList(Color.BLACK));
  /** value text colours, used in turn */
  public List<Integer> b_3 = new ArrayList<>(Arrays.asList(Color.BLACK));
  /** draw values */
  public boolean l = true;
  /** draw icons */
  public boolean m = true;
  /** icons offset */
  public c_2 n = new c_2();
  /** visible */
  public boolean p = true;

  /** getColor */
  public int a(int index) {
    return a_4.get(index % a_4.size());
  }

  /** getValueTextColor */
  public int b(int index) {
    return b_3.get(index % b_3.size());
  }

  /** getValueFormatter: there is none, values are drawn as plain numbers */
  public Object w() {
    return null;
  }
}

// Stand-in for MPAndroidChart's DataSet under its shrunk name e.f.a.a.d.d_2 (the library is not
// served): the list of entries.
package e.f.a.a.d;

import java.util.List;

public abstract class d_2<T> extends a<T> {
  public List<T> values;

  public d_2(List<T> values) {
    this.values = values;
  }

  /** getEntryCount */
  public int x() {
    return values.size();
  }

  /** getEntryForIndex */
  public T c(int index) {
    return values.get(index);
  }
}

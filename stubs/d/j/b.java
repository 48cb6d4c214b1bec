// Stand-in for the data-binding runtime's DataBinderMapper under its shrunk name d.j.b (not served):
// a layout id and its root view to a binding. app.ui.AppDataBinderMapper extends it.
package d.j;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b {
  /** getDataBinder */
  public abstract ViewDataBinding a(d_2 component, View view, int layoutId);

  /** getDataBinder for a layout of several roots */
  public abstract ViewDataBinding a(d_2 component, View[] views, int layoutId);

  /** collectDependencies */
  public List<b> a() {
    return Collections.emptyList();
  }
}

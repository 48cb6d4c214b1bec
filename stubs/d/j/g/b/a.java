// Stand-in for the data-binding adapters' DataBinderMapperImpl under its shrunk name d.j.g.b.a (not
// served): the library's own mapper, which binds no layout of the app.
package d.j.g.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class a extends d.j.b {
  @Override
  public ViewDataBinding a(d.j.d_2 component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding a(d.j.d_2 component, View[] views, int layoutId) {
    return null;
  }
}

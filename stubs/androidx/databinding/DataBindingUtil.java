// Stand-in for the data-binding runtime's DataBindingUtil (androidx.databinding, not served):
// inflate and setContentView, binding the layout's root through the app's mapper
// app.ui.AppDataBinderMapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
  private static final d.j.b mapper = new app.ui.AppDataBinderMapper();

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(layoutId, parent, attachToParent);
    // Only the last child is bound, as a one-root layout; the library passes several added roots
    // to the mapper's multi-view method.
    return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
    return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
  }

  @SuppressWarnings("unchecked")
  private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
    return (T) mapper.a(null, root, layoutId);
  }
}

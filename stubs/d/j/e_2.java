// Stand-in for the data-binding runtime's DataBindingUtil under its shrunk name d.j.e_2 (not served):
// hands on to the androidx.databinding.DataBindingUtil stand-in.
package d.j;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class e_2 {
  /** inflate */
  public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
  }

  /** setContentView */
  public static <T extends ViewDataBinding> T a(Activity activity, int layoutId) {
    return DataBindingUtil.setContentView(activity, layoutId);
  }
}

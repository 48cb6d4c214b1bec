// Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding, not served), with
// the members the kept binding classes use under their shrunk names: the root d_4, mapBindings a(..),
// executeBindings a(), hasPendingBindings c(), requestRebind d().
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
  /** root */
  public final View d_4;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    d_4 = root;
  }

  /**
   * mapBindings: walks the tree from the root. The root goes to the slot its "layout/name_N" tag
   * ends with; every other view whose id is in viewsWithIds goes to that id's slot, the first one
   * found in document order. A subtree already bound by another binding is left alone.
   */
  public static Object[] a(d.j.d_2 bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
    if (view.getTag(d.j.g.a.dataBinding) != null) return;
    Object tag = view.getTag();
    if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
      bindings[Integer.parseInt(((String) tag).substring(((String) tag).lastIndexOf('_') + 1))] = view;
    } else if (view.getId() != View.NO_ID) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0 && bindings[index] == null) bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        mapBindings(((ViewGroup) view).getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  /** executeBindings */
  public abstract void a();

  /** hasPendingBindings */
  public abstract boolean c();

  /** requestRebind: runs the pending bindings at once rather than on the next frame */
  public void d() {
    if (c()) a();
  }

  public abstract void invalidateAll();
}

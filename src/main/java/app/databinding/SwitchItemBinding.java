/*
 * Wraps a row layout: an icon, title, hint, SwitchCompat and divider fill slots 1 to 5 of a 6-slot
 * bindings array, and slot 0 is a LinearLayout. All six views go to SwitchItemBindingBase. The
 * constructor then clears rootLayout's plain tag, stores itself on root and sets the dirty flag to
 * 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalroro.pregnancy.periodtracker.R;

public class SwitchItemBinding extends SwitchItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvHint, 3);
        sViewsWithIds.put(R.id.scSwitch, 4);
        sViewsWithIds.put(R.id.vLine, 5);
    }
    public long mDirtyFlags = -1L;

    public SwitchItemBinding(d.j.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, sViewsWithIds));
    }
    private SwitchItemBinding(d.j.d_2 bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, so the hint, bindings[3], comes before the title,
        // bindings[2]. Both are TextView, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout.setTag(null);
        root.setTag(d.j.g.a.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void a() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        d();
    }

}

/*
 * Wraps a layout with a FrameLayout in slot 0 and two mapped views in a 3-slot bindings array: a
 * back button in slot 1 and a PinInputView in slot 2. Slot 0 is cast here and kept as rootFrame,
 * its plain tag is cleared, and the binding is stored on root under the dataBinding key before the
 * dirty flag is set to 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.pin.extras.PinInputView;

public class PinInputBinding extends PinInputBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibBack, 1);
        sViewsWithIds.put(R.id.pinInputView, 2);
    }
    /**
     * Holds -1 only until invalidateAll in the constructor sets it to 0x1. a() zeroes it and c()
     * tests it under the same lock.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout rootFrame;

    public PinInputBinding(d.j.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sViewsWithIds));
    }
    private PinInputBinding(d.j.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (PinInputView) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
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

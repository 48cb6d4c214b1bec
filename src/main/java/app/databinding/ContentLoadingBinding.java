/*
 * Wraps a layout with a FrameLayout in slot 0. Slots 1 to 4 of a 5-slot bindings array are cast to
 * the back button, content frame, loading container and progress bar, and slot 0 is kept as
 * rootFrame. Dirty state is one long that is set to 0x1 during construction, reported by c() and
 * zeroed by a().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jalroro.pregnancy.periodtracker.R;

public class ContentLoadingBinding extends ContentLoadingBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibBack, 1);
        sViewsWithIds.put(R.id.flContent, 2);
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout rootFrame;

    public ContentLoadingBinding(d.j.d_2 bindingComponent, View root) {
        // Five slots: the four ids in sViewsWithIds at 1 to 4, plus slot 0, which no id maps to.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 5, sViewsWithIds));
    }
    private ContentLoadingBinding(d.j.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        // The base constructor takes only the four mapped views, so slot 0 is cast and stored here
        // instead, and its plain tag is cleared before the binding is stored on root.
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

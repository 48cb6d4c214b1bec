/*
 * Wraps an inflated layout, with a RelativeLayout in slot 0, in a binding that holds typed
 * references to its views. The public constructor builds a 12-slot Object[] from root and
 * sViewsWithIds, and the private one casts each slot to a view type and hands them to the
 * superclass in its parameter order. It then stores itself on root under the dataBinding key and
 * sets one dirty bit, which c() reports and a() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;
import com.squareup.timessquare.CalendarPickerView;

public class CalendarBinding extends CalendarBindingBase {

    /**
     * Maps each view id to a slot from 1 to 11. No id maps to 0, so the size passed below is 12:
     * eleven ids plus slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ibHome, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ibSettings, 5);
        sViewsWithIds.put(R.id.pbCalculation, 6);
        sViewsWithIds.put(R.id.calendarPicker, 7);
        sViewsWithIds.put(R.id.coordinator, 8);
        sViewsWithIds.put(R.id.llBannerContainer, 9);
        sViewsWithIds.put(R.id.fabEdit, 10);
        sViewsWithIds.put(R.id.dayInfoView, 11);
    }
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x1, and the methods here
     * touch it only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public CalendarBinding(d.j.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 12, sViewsWithIds));
    }
    private CalendarBinding(d.j.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (CalendarPickerView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (DayInfoView) bindings[11]
            , (FloatingActionButton) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (TextView) bindings[4]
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
        // Called after the lock is released, so d() runs outside synchronized(this).
        d();
    }

}

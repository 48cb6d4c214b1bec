/*
 * Wraps a layout whose 21 mapped ids fill slots 1 to 21 of a 22-slot bindings array, with a
 * CoordinatorLayout in slot 0. The private constructor passes the slots to DayInfoBindingBase in
 * that constructor's parameter order, which is sorted by parameter name rather than by slot, so
 * each cast must match its position there. After construction, root carries this binding under the
 * dataBinding key and the dirty flags hold 0x1 until a() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.dayinfo.ui.CyclePieChart;

public class DayInfoBinding extends DayInfoBindingBase {

    /**
     * Slot numbers follow the order of the ids here. For example, R.id.tvDate maps to 8, so
     * bindings[8] is cast to AppCompatTextView and passed as the tvDate argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.bottomSheetView, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.topShadow, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ibClose, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.tvSave, 9);
        sViewsWithIds.put(R.id.ibArrow, 10);
        sViewsWithIds.put(R.id.pbSave, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.llContainer, 13);
        sViewsWithIds.put(R.id.tvPregnancyChance, 14);
        sViewsWithIds.put(R.id.tvCycleDayNumber, 15);
        sViewsWithIds.put(R.id.btnMarkPeriod, 16);
        sViewsWithIds.put(R.id.card_fb, 17);
        sViewsWithIds.put(R.id.native_ad_container, 18);
        sViewsWithIds.put(R.id.pieChart, 19);
        sViewsWithIds.put(R.id.rvUserNotes, 20);
        sViewsWithIds.put(R.id.rvNotesList, 21);
    }
    public long mDirtyFlags = -1L;

    public DayInfoBinding(d.j.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 22, sViewsWithIds));
    }
    private DayInfoBinding(d.j.d_2 bindingComponent, View root, Object[] bindings) {
        // The ordering at work: the first argument is bindings[3] because appbar sorts first,
        // while bindings[0] goes seventh, as coordinator.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.facebook.ads.NativeAdLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[11]
            , (CyclePieChart) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // coordinator is bindings[0], the slot no id maps to, so its plain tag is cleared before
        // the binding is stored under the keyed tag on root.
        this.coordinator.setTag(null);
        root.setTag(d.j.g.a.dataBinding, this);
        // Runs last, after every final field is set, and replaces the initial -1 with 0x1 so c()
        // returns true until a() is called.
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

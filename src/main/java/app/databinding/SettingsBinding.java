/*
 * Wraps a layout with a LinearLayout in slot 0, holding nine SettingsItemView rows and a
 * NativeAdLayout mapped to slots 1 to 10 of an 11-slot bindings array. Slot 0 is kept here as
 * rootLayout. Dirty state is one long, touched only inside synchronized(this) by the methods below
 * and set to 0x1 at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalroro.pregnancy.periodtracker.R;

public class SettingsBinding extends SettingsBindingBase {

    /**
     * Ids are numbered in the order listed. For example, R.id.svReminderTime maps to 5 and
     * R.id.fb_banner_native_view to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svCycleLength, 1);
        sViewsWithIds.put(R.id.svPeriodsLength, 2);
        sViewsWithIds.put(R.id.svReminder, 3);
        sViewsWithIds.put(R.id.svReminderDaysBefore, 4);
        sViewsWithIds.put(R.id.svReminderTime, 5);
        sViewsWithIds.put(R.id.svPinCode, 6);
        sViewsWithIds.put(R.id.svEditPinCode, 7);
        sViewsWithIds.put(R.id.svFingerprint, 8);
        sViewsWithIds.put(R.id.svRate, 9);
        sViewsWithIds.put(R.id.fb_banner_native_view, 10);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public SettingsBinding(d.j.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 11, sViewsWithIds));
    }
    private SettingsBinding(d.j.d_2 bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: bindings[10] comes first, then 1, 7, 8, 2, 6, 9, 3, 4,
        // 5. All nine rows share one type, so a misplaced index would still compile and attach the
        // wrong row to a parameter.
        super(bindingComponent, root, 0
            , (com.facebook.ads.NativeAdLayout) bindings[10]
            , (com.jalroro.pregnancy.periodtracker.settings.ui.SettingsItemView) bindings[1]
            , (com.jalroro.pregnancy.periodtracker.settings.ui.SettingsItemView) bindings[7]
            , (com.jalroro.pregnancy.periodtracker.settings.ui.SettingsItemView) bindings[8]
            , (com.jalroro.pregnancy.periodtracker.settings.ui.SettingsItemView) bindings[2]
            , (com.jalroro.pregnancy.periodtracker.settings.ui.SettingsItemView) bindings[6]
            , (com.jalroro.pregnancy.periodtracker.settings.ui.SettingsItemView) bindings[9]
            , (com.jalroro.pregnancy.periodtracker.settings.ui.SettingsItemView) bindings[3]
            , (com.jalroro.pregnancy.periodtracker.settings.ui.SettingsItemView) bindings[4]
            , (com.jalroro.pregnancy.periodtracker.settings.ui.SettingsItemView) bindings[5]
            );
        // No id in sViewsWithIds targets slot 0, so it is cast and stored here rather than passed
        // to the base.
        this.rootLayout = (LinearLayout) bindings[0];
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

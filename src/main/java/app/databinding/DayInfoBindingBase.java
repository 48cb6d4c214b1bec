/*
 * Exposes views of a layout as public final fields, each set by one assignment in the constructor,
 * so callers reach them without lookups. The constructor takes its views in parameter-name order,
 * and DayInfoBinding follows that order when it casts slots. The three leading arguments go to
 * ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.CyclePieChart;

public abstract class DayInfoBindingBase extends ViewDataBinding {
    /**
     * backgroundView and topShadow are both plain View, filled from slots 1 and 4, so only
     * argument position tells them apart.
     */
    public final android.view.View backgroundView;
    public final android.widget.LinearLayout bottomSheetView;
    public final androidx.appcompat.widget.AppCompatButton btnMarkPeriod;
    /**
     * Set from the seventh view argument, which DayInfoBinding fills with bindings[0].
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    /**
     * ibArrow and ibClose share the ImageButton type and come from slots 10 and 7, so swapping
     * their arguments would still compile.
     */
    public final android.widget.ImageButton ibArrow;
    public final android.widget.ImageButton ibClose;
    public final android.widget.LinearLayout llContainer;
    public final android.widget.ProgressBar pbSave;
    public final CyclePieChart pieChart;
    /**
     * rvNotesList and rvUserNotes share a type. DayInfoBinding passes bindings[21] and
     * bindings[20] respectively, and reversing them would compile without error.
     */
    public final androidx.recyclerview.widget.RecyclerView rvNotesList;
    public final androidx.recyclerview.widget.RecyclerView rvUserNotes;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.view.View topShadow;
    /**
     * The four text fields that follow all share AppCompatTextView and come from slots 15, 8, 14
     * and 9 in order, so only argument position decides which view lands in which field.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvCycleDayNumber;
    public final androidx.appcompat.widget.AppCompatTextView tvDate;
    public final androidx.appcompat.widget.AppCompatTextView tvPregnancyChance;
    public final androidx.appcompat.widget.AppCompatTextView tvSave;
    /**
     * Each stored field takes the parameter of the same name. Since only declared types are
     * checked at compile time, a caller that reorders same-typed arguments would swap views
     * silently.
     */
    public DayInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, android.view.View backgroundView, android.widget.LinearLayout bottomSheetView, androidx.appcompat.widget.AppCompatButton btnMarkPeriod, androidx.cardview.widget.CardView card_fb, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, android.widget.ImageButton ibArrow, android.widget.ImageButton ibClose, android.widget.LinearLayout llContainer, com.facebook.ads.NativeAdLayout native_ad_container, android.widget.ProgressBar pbSave, CyclePieChart pieChart, androidx.recyclerview.widget.RecyclerView rvNotesList, androidx.recyclerview.widget.RecyclerView rvUserNotes, androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.Toolbar toolbar, android.view.View topShadow, androidx.appcompat.widget.AppCompatTextView tvCycleDayNumber, androidx.appcompat.widget.AppCompatTextView tvDate, androidx.appcompat.widget.AppCompatTextView tvPregnancyChance, androidx.appcompat.widget.AppCompatTextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.bottomSheetView = bottomSheetView;
        this.btnMarkPeriod = btnMarkPeriod;
        this.coordinator = coordinator;
        this.ibArrow = ibArrow;
        this.ibClose = ibClose;
        this.llContainer = llContainer;
        this.pbSave = pbSave;
        this.pieChart = pieChart;
        this.rvNotesList = rvNotesList;
        this.rvUserNotes = rvUserNotes;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.topShadow = topShadow;
        this.tvCycleDayNumber = tvCycleDayNumber;
        this.tvDate = tvDate;
        this.tvPregnancyChance = tvPregnancyChance;
        this.tvSave = tvSave;
    }

}

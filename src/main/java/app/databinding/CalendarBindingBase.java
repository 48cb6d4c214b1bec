/*
 * Gives a data-binding subclass typed, final handles on the calendar screen's views: the picker,
 * day panel, toolbar with title, buttons, progress bar and bottom container. The subclass passes
 * the found views to the constructor, which forwards the first three arguments to ViewDataBinding
 * and then stores ten of the views, several under names that differ from their layout ids.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;
import com.squareup.timessquare.CalendarPickerView;

public abstract class CalendarBindingBase extends ViewDataBinding {
    public final android.widget.LinearLayout bottomSheetContainer;
    public final CalendarPickerView calendarView;
    public final DayInfoView dayInfoView;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton editButton;
    public final android.widget.ProgressBar progressView;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageButton settingsButton;
    public final android.widget.TextView titleView;
    public final android.widget.ImageButton todayButton;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The view arguments run in alphabetical order by their layout ids; the fields carry the names
     * CalendarFragment reads.
     */
    public CalendarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, CalendarPickerView calendarPicker, android.widget.RelativeLayout rootLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, DayInfoView dayInfoView, com.google.android.material.floatingactionbutton.FloatingActionButton fabEdit, android.widget.ImageButton ibHome, android.widget.ImageButton ibSettings, android.widget.LinearLayout llBannerContainer, android.widget.ProgressBar pbCalculation, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvTitle) {
        // Java requires this call first, so no view field is set before ViewDataBinding's
        // constructor has run.
        super(_bindingComponent, _root, _localFieldCount);
        // Several views are stored under new names: llBannerContainer becomes
        // bottomSheetContainer, fabEdit editButton, ibHome todayButton, pbCalculation progressView
        // and tvTitle titleView, so a search by layout id misses these fields.
        this.bottomSheetContainer = llBannerContainer;
        this.calendarView = calendarPicker;
        this.dayInfoView = dayInfoView;
        this.editButton = fabEdit;
        this.progressView = pbCalculation;
        this.rootLayout = rootLayout;
        this.settingsButton = ibSettings;
        this.titleView = tvTitle;
        this.todayButton = ibHome;
        this.toolbar = toolbar;
    }

}

/*
 * Shows a multi-month calendar with a day info bottom sheet and switches it between view mode,
 * where tapping a day selects it and shows its details, and edit mode, where taps go to the
 * presenter's onDateSelected. The presenter pushes cycle states, period dates and note dates into
 * two decorators that stay attached for the fragment's whole life, and each update calls
 * refreshAdapter so the cells redraw. scrollToToday and TodayScrollListener both rely on the
 * picker's start date being five months back. todayVisible is written while scrolling and sets how
 * far the Today button is dimmed.
 */
package app.calendar.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.calendar.presenter.CalendarView;
import rate.banner.RateBannerView;
import app.calendar.sync.CalendarPresenter;
import app.calendar.cell.edit.EditModeCellDecorator;
import app.calendar.cell.edit.EditModeCellRenderer;
import app.calendar.cell.view.ViewModeCellDecorator;
import app.calendar.cell.view.ViewModeCellRenderer;
import e.h.a.a.k.schedule.DayInfo;
import app.domain.usecase.time.Clock;
import app.databinding.CalendarBindingBase;
import app.ui.base.BaseFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalroro.pregnancy.periodtracker.R;
import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;
import com.jalroro.pregnancy.periodtracker.extras.LockedBottomSheetBehavior;
import com.jalroro.pregnancy.periodtracker.settings.ui.AppSettingsActivity;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class CalendarFragment extends BaseFragment implements CalendarView {

    /**
     * Supplies today() and addMonths for the picker range and for both decorators; it has to be
     * set before onViewCreated, which reads it without a null check.
     */
    public Clock dateUtils;
    /**
     * Set and read through CalendarPresenterFieldProvider.PresenterField; the click listeners in
     * this package call it directly, so it must be set before the first click.
     */
    public CalendarPresenter presenter;
    public RateBannerView rateBannerView;
    /**
     * Assigned in onCreateView; methods that touch views go through it and need onCreateView to
     * have run first.
     */
    public CalendarBindingBase binding;

    /**
     * Carries selectedDate, dayStates, noteDates and sexDates for view-mode cells.
     */
    public ViewModeCellDecorator viewModeDecorator;

    public EditModeCellDecorator periodDecorator;

    public ProgressDialog loadingDialog;

    /**
     * Tracks whether the current month's row is on screen and changes the Today button's alpha
     * only when that answer flips.
     */
    public class TodayScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Checks the same position that scrollToToday jumps to. Example: if the visible rows
            // run from 4 to 6, then 5 (this month, five months after the first) is inside, todayInView is true and the button dims to 0.6.
            boolean todayInView = 5 >= absListView.getFirstVisiblePosition() && 5 <= absListView.getLastVisiblePosition();
            CalendarFragment calendarFragment = CalendarFragment.this;
            if (calendarFragment.todayVisible != todayInView) {
                calendarFragment.todayVisible = todayInView;
                calendarFragment.setButtonAlpha(todayInView ? 0.6f : 1.0f);
            }
        }
    }

    /**
     * A single instance: showEditMode detaches it and showViewMode reattaches it, so todayVisible
     * is not updated while editing and view mode resumes with the last value.
     */
    public AbsListView.OnScrollListener scrollListener = new TodayScrollListener();

    /**
     * Starts true, matching the jump to position 5 in onViewCreated, so the first showViewMode
     * dims the button to 0.6 before any scroll event.
     */
    public boolean todayVisible = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onSettingsClick uses. Only Activity.RESULT_OK counts, so
        // cancelled or failed settings runs change nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.refreshCycleLength();
            presenter.loadEntries();
            presenter.e_4.hideCalculationProgressView();
            presenter.scheduleRefresh();
        }
    }

    /**
     * Request code 1 has to match the check in onActivityResult, or the settings result is
     * ignored.
     */
    public void onSettingsClick(View view) {
        startActivityForResult(new Intent(getActivity(), AppSettingsActivity.class), 1);
    }

    /**
     * Needs bottomSheetContainer inside a CoordinatorLayout with a bottom sheet behavior,
     * otherwise it throws IllegalArgumentException. showRateBanner passes true, and the banner's
     * close listener passes its own flag, so false collapses the sheet and then drops the banner.
     */
    public final void setBottomSheetExpanded(boolean expand) {
        ViewGroup.LayoutParams params = binding.bottomSheetContainer.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                LockedBottomSheetBehavior lockedBottomSheetBehavior = (LockedBottomSheetBehavior) behavior;
                if (expand) {
                    lockedBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    // The banner is removed 200 ms later so it stays visible while the sheet
                    // collapses.
                    lockedBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    binding.bottomSheetContainer.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            CalendarFragment fragment = CalendarFragment.this;
                            fragment.binding.bottomSheetContainer.removeView(fragment.rateBannerView);
                        }
                    }, 200);
                }
            } else {
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            }
        } else {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
    }

    @Override
    public void showEditMode() {
        binding.calendarView.setOnScrollListener(null);
        binding.calendarView.setCustomDayView(new EditModeCellRenderer());
        binding.calendarView.setCellClickInterceptor(new CalendarPickerView.CellClickInterceptor() {
            @Override
            public final boolean onCellClicked(Date date) {
                CalendarFragment.this.presenter.onDateSelected(date);
                // Returning true tells the picker the click is handled, so it skips its own
                // selection handling and only the presenter's date lists change.
                return true;
            }
        });
        binding.editButton.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.emerald_bg)));
        binding.editButton.setImageResource(R.drawable.icon_donesave);
        binding.editButton.setOnClickListener(new SaveClickListener(this));
        // View.INVISIBLE keeps the button's layout space so the other buttons do not shift.
        binding.settingsButton.setVisibility(View.INVISIBLE);
        binding.todayButton.setImageResource(R.drawable.icon_close_black);
        binding.todayButton.setOnClickListener(new CancelClickListener(this));
        setButtonAlpha(1.0f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns this root for the system to attach.
        this.binding = (CalendarBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_time_calendar, viewGroup, false);
        return this.binding.d_4;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getContext() != null) {
            this.loadingDialog = new ProgressDialog(getContext());
            this.loadingDialog.setMessage("Loading Ad..");
            this.loadingDialog.setCanceledOnTouchOutside(true);
        }
        if (getActivity() != null) {
            // Assumes the host is an AppCompatActivity; any other activity makes this cast throw.
            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
            appCompatActivity.setSupportActionBar(this.binding.toolbar);
            if (appCompatActivity.getSupportActionBar() != null) {
                appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            this.binding.toolbar.setNavigationIcon(null);
        }
        // showViewMode only touches binding views, so it can run before the decorators exist; its
        // click interceptor calls selectDate, which needs viewModeDecorator, but only on a later
        // tap.
        showViewMode();
        // Must be created before selectDate below, which writes viewModeDecorator.selectedDate.
        this.viewModeDecorator = new ViewModeCellDecorator(this.dateUtils);
        this.periodDecorator = new EditModeCellDecorator(this.dateUtils);
        // All three decorators stay attached in both modes; a mode switch only swaps the renderer,
        // click interceptor, buttons and scroll listener.
        this.binding.calendarView.setDecorators(Arrays.asList(new CalendarCellDecorator[]{new CalendarVisibilityDecorator(), this.viewModeDecorator, this.periodDecorator}));
        CalendarPickerView.FluentInitializer initializer = this.binding.calendarView.init(this.dateUtils.addMonths(new Date(), -5), this.dateUtils.addMonths(new Date(), 2));
        CalendarPickerView.SelectionMode mode = CalendarPickerView.SelectionMode.MULTIPLE;
        CalendarPickerView pickerView = this.binding.calendarView;
        initializer.inMode(mode);
        // Has to follow the range setup, otherwise position 5 has no rows to land on.
        scrollToToday();
        this.binding.settingsButton.setOnClickListener(new SettingsClickListener(this));
        this.binding.calendarView.setOnScrollListener(this.scrollListener);
        this.binding.dayInfoView.setDelegate(getDelegate());
        this.binding.dayInfoView.setCloseListener(new DayInfoCloseListener(this));
        this.binding.dayInfoView.setNoteChangeListener(new DayInfoNoteChangeListener(this));
        this.binding.dayInfoView.setSlideListener(new DayInfoSlideListener(this));
        selectDate(this.dateUtils.today());
        ((CoordinatorLayout.LayoutParams) this.binding.bottomSheetContainer.getLayoutParams()).setAnchorId(R.id.bottomSheetView);
        CoordinatorLayout.LayoutParams buttonParams = (CoordinatorLayout.LayoutParams) this.binding.editButton.getLayoutParams();
        buttonParams.setAnchorId(R.id.bottomSheetView);
        this.binding.editButton.setLayoutParams(buttonParams);
    }

    @Override
    public void showViewMode() {
        this.binding.calendarView.setOnScrollListener(this.scrollListener);
        this.binding.calendarView.setCustomDayView(new ViewModeCellRenderer());
        this.binding.calendarView.setCellClickInterceptor(new CalendarPickerView.CellClickInterceptor() {
            @Override
            public final boolean onCellClicked(Date date) {
                CalendarFragment.this.selectDate(date);
                return true;
            }
        });
        this.binding.editButton.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.picton_blue_bg)));
        this.binding.editButton.setImageResource(R.drawable.icon_editcycle);
        this.binding.editButton.setOnClickListener(new EditPeriodClickListener(this));
        this.binding.settingsButton.setVisibility(View.VISIBLE);
        this.binding.todayButton.setImageResource(R.drawable.icon_now_today);
        this.binding.todayButton.setOnClickListener(new ScrollToTodayClickListener(this));
        setButtonAlpha(this.todayVisible ? 0.6f : 1.0f);
    }

    /**
     * Stores the date on viewModeDecorator, redraws through refreshAdapter, then hands the date to
     * dayInfoView.
     */
    public final void selectDate(Date date) {
        this.viewModeDecorator.selectedDate = date;
        refreshAdapter();
        this.binding.dayInfoView.setSelectedDate(date);
        this.binding.dayInfoView.setEditPeriodListener(new DayInfoView.EditPeriodListener() {
        });
    }

    @Override
    public void updateCyclesDaysDates(TreeMap<Date, DayInfo> cycleInfo) {
        this.viewModeDecorator.dayStates = cycleInfo;
        this.periodDecorator.dayStates = cycleInfo;
        refreshAdapter();
    }

    @Override
    public void updateMenstruationDates(ArrayList<Date> checkedDates, ArrayList<Date> excludedDates) {
        this.periodDecorator.checkedDates = checkedDates;
        this.periodDecorator.excludedDates = excludedDates;
        refreshAdapter();
    }

    @Override
    public void updateNoteDates(List<Date> noteDates, List<Date> sexDates) {
        this.viewModeDecorator.noteDates = noteDates;
        this.viewModeDecorator.sexDates = sexDates;
        refreshAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Redraws visible cells so decorator changes show; if the adapter is null or not a
     * BaseAdapter, nothing is refreshed.
     */
    public final void refreshAdapter() {
        ListAdapter adapter = this.binding.calendarView.getAdapter();
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }

    /**
     * Position 5 comes from the picker starting five months back; changing that offset in
     * onViewCreated means changing this number and the one in TodayScrollListener.
     */
    public final void scrollToToday() {
        this.binding.calendarView.setSelection(5);
    }

    public void setButtonAlpha(float alpha) {
        this.binding.todayButton.setAlpha(alpha);
    }

    @Override
    public void onAttach(Context context) {
        e.g.a.a.c.b.c_2.a(this);
        super.onAttach(context);
    }

    /**
     * AnimatorSet.setDuration gives each child 200 ms, so the fade to 0.2 runs from 0 to 200 ms
     * and the fade back from 200 to 400 ms; the text and colour change posted at 200 ms lands at
     * the dimmest point. The delayed change writes to binding.titleView, which is the view each
     * caller here passes.
     */
    public final void animateTitle(TextView textView, int titleRes, int titleColorRes) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(textView, View.ALPHA, 0.2f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(textView, View.ALPHA, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(fadeOut, fadeIn);
        animatorSet.setDuration(200);
        animatorSet.start();
        textView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                CalendarFragment fragment = CalendarFragment.this;
                int textRes = titleRes;
                int colorRes = titleColorRes;
                fragment.binding.titleView.setText(textRes);
                fragment.binding.titleView.setTextColor(fragment.getColor(colorRes));
            }
        }, 200);
    }

    /**
     * Falls back to Color.BLACK when the fragment has no context.
     */
    public final int getColor(int color) {
        if (getContext() != null) {
            return ContextCompat.getColor(getContext(), color);
        }
        return Color.BLACK;
    }

    @Override
    public void showRateBanner() {
        if (getContext() != null) {
            this.rateBannerView = new RateBannerView(getContext());
            this.rateBannerView.setCloseListener(new RateBannerView.CloseListener() {
                @Override
                public void setRateBannerVisible(boolean visible) {
                    setBottomSheetExpanded(visible);
                }
            });
            this.rateBannerView.setDelegate(getDelegate());
            this.binding.bottomSheetContainer.addView(this.rateBannerView);
            setBottomSheetExpanded(true);
        }
    }

    @Override
    public void hideCalculationTitle() {
        animateTitle(this.binding.titleView, R.string.calendar_title, R.color.black_87);
    }

    @Override
    public void hideCalculationProgressView() {
        this.binding.progressView.animate().alpha(0.0f).setDuration(200).start();
        animateTitle(this.binding.titleView, R.string.calendar_title_estimation_done, R.color.emerald_bg);
    }

    @Override
    public void showCalculationProgressView() {
        this.binding.progressView.animate().alpha(1.0f).setDuration(200).start();
        animateTitle(this.binding.titleView, R.string.calendar_title_estimation, R.color.black_87);
    }
}

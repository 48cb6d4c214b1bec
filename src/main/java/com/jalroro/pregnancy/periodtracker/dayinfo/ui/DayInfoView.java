/*
 * Shows the calendar's bottom sheet for one selected day and serves as the CycleView that the
 * NotesPresenter drives. setSelectedDate formats the date, clears what the previous date showed
 * and passes the new date to the presenter. The presenter answers through the CycleView methods,
 * which fill the cycle-day texts, the pie chart, the tag summary and the editable note list.
 * setCycleDayInfo keeps the DayInfo for the later description call, and showEmptyCycleDayView
 * clears it. The close and arrow buttons move the sheet and animate the dimmed background and the
 * arrow together.
 */
package com.jalroro.pregnancy.periodtracker.dayinfo.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arellomobile.mvp.MvpDelegate;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalroro.pregnancy.periodtracker.R;

import app.cycle.CycleRepositoryImpl;
import app.cycle.notes.CycleDayQuery;
import app.cycle.notes.DateNotesQuery;
import app.cycle.notes.DayEntryLookup;
import app.cycle2.CycleBuilder;
import app.cycle2.CycleEntityProcessor;
import app.cycle2.CycleFetcher;
import app.databinding.DayInfoBindingBase;
import app.dayinfo.pie.AlphaAnimationListener;
import app.dayinfo.pie.RotationAnimationListener;
import app.dayinfo.pie.CloseClickListener;
import app.dayinfo.pie.ScrollListener;
import app.dayinfo.pie.ArrowClickListener;
import app.dayinfo.pie.TagAdapter;
import app.dayinfo.pie.TagsMoreHandler;
import app.di.AppInjector;
import app.di.DaggerAppComponent;
import app.domain.usecase.time.Clock;
import app.log.tags.LogEntry;
import app.log.tags.Tracked;
import app.notes.model.tags.GetTags;
import app.notes.tags.NoteChangeListener;
import app.notes.tags.NotesAdapter;
import app.notes.ui.CycleView;
import app.notes.ui.NotesPresenter;
import e.h.a.a.k.schedule.DayInfo;
import e.h.a.a.k.schedule.Marker;
import e.h.a.a.k.schedule.MonthCycle;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The bottom panel of the calendar for the selected day: date, cycle-day description, pie chart of
 * the cycle, the summary of the day's tags and the tag groups with the text note.
 */
public class DayInfoView extends FrameLayout implements CycleView {

    /**
     * This class never sets it; the presenter binder that MoxyReflector registers for DayInfoView
     * fills it, and setSelectedDate, reloadNotes and showMore call it.
     */
    public NotesPresenter presenter;
    public DayInfoBindingBase binding;
    /**
     * Created by the first setDelegate call and kept after that; notesAdapter is handed the same
     * delegate.
     */
    public e.b.a.b<CycleView> mvpDelegate;
    public TagAdapter tagAdapter = new TagAdapter();
    public NotesAdapter notesAdapter = new NotesAdapter();
    public BottomSheetBehavior sheetBehavior;
    public CloseListener closeListener;
    public SlideListener slideListener;
    public EditPeriodListener editPeriodListener;
    /**
     * The last DayInfo given to setCycleDayInfo, or null after showEmptyCycleDayView or before any
     * day is shown; setDefaultCycleDayDescription reads its highlight.
     */
    public DayInfo dayInfo;
    public Date selectedDate;

    public DayInfoView(Context context) {
        this(context, null);
    }

    public DayInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_daycycle_info, this, true);
        // In the layout editor only the inflated layout is shown, so the sheet behaviour, adapters
        // and listeners are never set up and sheetBehavior stays null there.
        if (isInEditMode()) return;
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheetView);
        tagAdapter.listener = new TagsMoreHandler(this);
        binding.rvUserNotes.setLayoutManager(new LinearLayoutManager(context));
        binding.rvUserNotes.setAdapter(tagAdapter);
        binding.rvNotesList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvNotesList.setAdapter(notesAdapter);
        // The note list does not scroll by itself, so the whole panel scrolls inside scrollView,
        // and that scroll position drives the top shadow.
        binding.rvNotesList.setNestedScrollingEnabled(false);
        binding.ibClose.setOnClickListener(new CloseClickListener(this));
        binding.ibArrow.setOnClickListener(new ArrowClickListener(this));
        binding.scrollView.setOnScrollChangeListener(new ScrollListener(this));
    }

    /**
     * Built by hand from the app component, as NoteView and TagListView build theirs.
     */
    public NotesPresenter providePresenter() {
        // This cast and the cast to CycleRepositoryImpl below assume the concrete types the app
        // component provides, and any other type would throw ClassCastException.
        DaggerAppComponent component = (DaggerAppComponent) AppInjector.getInstance().getAppComponent();
        Marker calendarRepository = component.getCalendarRepository();
        Clock clock = component.getClock();
        Tracked noteStore = component.getNoteStore();
        // The average cycle length is read through the one the repository's cache uses.
        CycleEntityProcessor processor = new CycleEntityProcessor(calendarRepository, clock,
                ((CycleRepositoryImpl) calendarRepository).cache.averageCycleLength);
        CycleFetcher cycleFetcher = new CycleFetcher(calendarRepository, clock, new CycleBuilder(clock, processor));
        // One CycleDayQuery instance goes both to the presenter and into DayEntryLookup, and
        // DateNotesQuery and DayEntryLookup share noteStore.
        CycleDayQuery cycleDayQuery = new CycleDayQuery();
        DateNotesQuery notesQuery = new DateNotesQuery(noteStore, new GetTags(component.getTagStore()));
        return new NotesPresenter(cycleFetcher, cycleDayQuery, component.getAnalytics(),
                new DayEntryLookup(noteStore, cycleDayQuery, notesQuery), clock);
    }

    /**
     * The child delegate is created once, linked to the parent, then created and attached.
     */
    public void setDelegate(MvpDelegate delegate) {
        if (mvpDelegate == null) {
            // The view id, as text, is the key passed with the parent delegate, so a view with no
            // id passes "-1".
            mvpDelegate = new e.b.a.b<>(this);
            mvpDelegate.a(delegate, String.valueOf(getId()));
        }
        // These two calls run on every setDelegate call, including when the delegate already
        // exists, so a repeated call repeats both steps on the same delegate.
        mvpDelegate.b();
        mvpDelegate.a();
        notesAdapter.delegate = mvpDelegate;
    }

    public void setSelectedDate(Date date) {
        this.selectedDate = date;
        binding.tvDate.setText(DateFormat.getDateInstance(DateFormat.LONG).format(date));
        // The editable list is hidden and the tag summary emptied before the presenter is asked,
        // so nothing from the previous date stays visible; showNotesEditMode makes the list
        // visible again.
        binding.rvNotesList.setVisibility(View.GONE);
        tagAdapter.setItems(Collections.<LogEntry>emptyList());
        presenter.setDate(date, false);
    }

    public void refresh() {
        // Does nothing before any date has been selected.
        if (selectedDate != null) setSelectedDate(selectedDate);
    }

    public void reloadNotes() {
        // Unlike setSelectedDate, this keeps the date and leaves the note list's visibility as it
        // is.
        tagAdapter.setItems(Collections.<LogEntry>emptyList());
        presenter.fetchNotes();
    }

    /**
     * The "more" row opens the tag groups of the day.
     */
    public void showMore() {
        presenter.loadNotes();
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setNoteChangeListener(NoteChangeListener noteChangeListener) {
        notesAdapter.noteChangeListener = noteChangeListener;
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public void setEditPeriodListener(EditPeriodListener editPeriodListener) {
        this.editPeriodListener = editPeriodListener;
    }

    // Close: the sheet goes down and the dimmed background fades out.
    public void onCloseClick() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        animate(0f, 0f);
    }

    // Arrow: the sheet comes up and the background dims.
    public void onArrowClick() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Expanded goes with full background alpha and the arrow turned 180 degrees, and
        // onCloseClick takes both back to 0.
        animate(1f, 180f);
    }

    private void animate(float alpha, float arrowRotation) {
        // Both animators start from the current value, so a click during a running animation
        // continues from where the background and arrow already are and does not jump.
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(binding.backgroundView.getAlpha(), alpha);
        alphaAnimator.addUpdateListener(new AlphaAnimationListener(this));
        alphaAnimator.start();
        ValueAnimator rotationAnimator = ValueAnimator.ofFloat(binding.ibArrow.getRotation(), arrowRotation);
        rotationAnimator.addUpdateListener(new RotationAnimationListener(this));
        rotationAnimator.start();
    }

    public void onAlphaAnimationUpdate(ValueAnimator animation) {
        binding.backgroundView.setAlpha((Float) animation.getAnimatedValue());
    }

    public void onRotationAnimationUpdate(ValueAnimator animation) {
        binding.ibArrow.setRotation((Float) animation.getAnimatedValue());
    }

    // The shadow under the toolbar shows once the content is scrolled.
    public void onContentScrolled() {
        // Any scroll offset above 0 shows the shadow, and INVISIBLE keeps its layout space, so the
        // content does not shift when the shadow toggles.
        binding.topShadow.setVisibility(binding.scrollView.getScrollY() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setCycleDayInfo(DayInfo dayInfo, boolean isEdit, boolean isNextPeriodNote) {
        this.dayInfo = dayInfo;
        // dayNumber is shown plus one, so dayNumber 0 reads as day 1; the DayInfo is stored first
        // for setDefaultCycleDayDescription.
        binding.tvCycleDayNumber.setText(getContext().getString(R.string.day_info_cycle_day, dayInfo.dayNumber + 1));
    }

    @Override
    public void setPeriodCycleDayDescription(boolean isPeriodEdit, int dayNumber) {
        binding.tvPregnancyChance.setText(getContext().getString(
                isPeriodEdit ? R.string.day_info_period_expected : R.string.day_info_period, dayNumber + 1));
    }

    @Override
    public void setOvulationCycleDayDescription(boolean isOvulationEdit) {
        binding.tvPregnancyChance.setText(isOvulationEdit ? R.string.day_info_ovulation_expected : R.string.day_info_ovulation);
    }

    /**
     * Any other day tells the chance of pregnancy from the day's highlight.
     */
    @Override
    public void setDefaultCycleDayDescription(int dayNumber, int cycleDaysLeft) {
        // Relies on setCycleDayInfo having run for this day, because a null dayInfo counts as
        // highlight 0. Highlight 2 shows the high text, 1 shows medium, and 0 or any other value
        // shows low.
        int highlight = dayInfo == null ? 0 : dayInfo.highlight;
        binding.tvPregnancyChance.setText(highlight == 2 ? R.string.day_info_chance_high
                : highlight == 1 ? R.string.day_info_chance_medium : R.string.day_info_chance_low);
    }

    @Override
    public void setOrdinaryCycleDayDescription(boolean isEdit, int cycleDaysLeft) {
        // The plural form is chosen by cycleDaysLeft and that same number is filled into it, so 3
        // gives the plural text for 3 days, which then goes into the to-ovulation or to-period
        // sentence.
        String days = getResources().getQuantityString(R.plurals.days, cycleDaysLeft, cycleDaysLeft);
        binding.tvPregnancyChance.setText(getContext().getString(
                isEdit ? R.string.day_info_to_ovulation : R.string.day_info_to_period, days));
    }

    /**
     * One slice per day of the cycle, coloured by the day's status; the selected day is labelled.
     */
    @Override
    public void showChart(DayInfo dayInfo) {
        MonthCycle cycle = dayInfo.schedule;
        CyclePieChart chart = binding.pieChart;
        // Clearing first stops slices from an earlier day from adding up; applySlices runs once,
        // after every slice is added.
        chart.reset();
        // A cycle length of 28 gives 28 slices for days 0 to 27; only the slice equal to
        // dayInfo.dayNumber gets the selected_day label, and none gets it if dayNumber is outside
        // that range.
        for (int day = 0; day < cycle.cycleLength; day++) {
            int status = cycle.statusOf(day);
            // Statuses 1, 2 and 3 each have their own colour, and every other status uses the
            // default chart colour.
            int color = status == 1 ? R.color.mauvelous_bg
                    : status == 2 ? R.color.lavender_purple_bg
                    : status == 3 ? R.color.onahau_bg : R.color.wild_send_chart_bg;
            chart.addSlice(ContextCompat.getColor(getContext(), color), null, day == dayInfo.dayNumber ? "selected_day" : null);
        }
        chart.applySlices();
    }

    @Override
    public void showEmptyCycleDayView(Date date, int cycleDay, boolean isLeaveEmpty) {
        // With dayInfo cleared, a later setDefaultCycleDayDescription falls back to the low-chance
        // text.
        this.dayInfo = null;
        binding.tvCycleDayNumber.setText("");
        binding.tvPregnancyChance.setText(R.string.day_info_no_cycle);
        binding.pieChart.reset();
        binding.pieChart.loadDefaultSlices();
    }

    @Override
    public void showNotesEditMode(Date date, List<String> tags) {
        notesAdapter.date = date;
        notesAdapter.items.clear();
        notesAdapter.items.addAll(tags);
        notesAdapter.notifyDataSetChanged();
        binding.rvNotesList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotesViewMode(List<LogEntry> notes) {
        tagAdapter.setItems(notes);
    }

    public interface CloseListener {
    }

    public interface SlideListener {
    }

    public interface EditPeriodListener {
    }
}

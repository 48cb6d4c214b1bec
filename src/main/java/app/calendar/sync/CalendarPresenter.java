/*
 * Keeps the calendar's day marks in step with date selections and loaded data. b() reads the cycle
 * length from settings, loads the per-day DayInfo map and the note dates, and subscribes to the
 * restriction task. All of these subscriptions go into one CompositeDisposable, which a()
 * disposes. onDateSelected edits pendingDates and excludedDates directly or through markPending,
 * unmarkDate and unmarkRange, then hands both lists to updateMenstruationDates on e_4. Helper
 * classes in this package hold the stream steps and call back into the presenter's public fields
 * and methods, so those members are shared with them.
 */
package app.calendar.sync;

import app.calendar.presenter.CalendarView;
import app.data.analytics.events.EditPeriodEvent;
import analytics.activation.AnalyticsEventSender;
import e.h.a.a.k.schedule.DayInfo;
import app.cycle2.CyclePlanner;
import app.cycle2.RangeLoader;
import app.log.tags.SymptomNames;
import app.cycle.notes.TypesQuery;
import e.h.a.a.k.c.restriction.RestrictionTask;
import app.settings2.Settings;
import app.settings.task.SettingsReadTask;
import e.h.a.a.k.usecase.Pair;
import app.domain.usecase.ToBooleanFunction;
import monthly.cache.ListCaster;
import e.h.a.a.k.usecase.UseCase;
import app.domain.usecase.time.Clock;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Tracks which days are marked. A date is marked when it is in pendingDates, or when it is
 * completed and not in excludedDates. excludedDates therefore holds completed days the user
 * unmarked. Every subscription goes into disposables.
 */
public class CalendarPresenter extends e.b.a.d_2<CalendarView> {

    public final RangeLoader rangeLoader;
    public final TypesQuery typesQuery;
    public final RestrictionTask restrictionTask;
    public final CyclePlanner cyclePlanner;
    public final SettingsReadTask settingsReadTask;
    public final AnalyticsEventSender analyticsEventSender;
    /**
     * All date arithmetic and ordering go through this Clock; the code only ever tests the sign of
     * compare, reading it as negative, zero or positive.
     */
    public final Clock calendar;
    /**
     * Once a() has disposed it, RxJava's CompositeDisposable disposes anything added later at
     * once, so no subscription started after a() stays alive.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * TreeMap finds keys with Date.compareTo, which compares milliseconds, so a lookup Date must
     * carry exactly the same time as the loaded entry; loadEntries swaps in a whole new map rather
     * than editing this one.
     */
    public TreeMap<Date, DayInfo> entries = new TreeMap<>();
    /**
     * markPending keeps each date here at most once, and ArrayList.contains uses Date.equals, so
     * the same exact-millisecond rule applies.
     */
    public ArrayList<Date> pendingDates = new ArrayList<>();
    /**
     * unmarkDate adds only completed dates, and never the same one twice.
     */
    public ArrayList<Date> excludedDates = new ArrayList<>();
    /**
     * Taken from settings.averagePeriodLength and stays 0 if settings are never found, which makes the
     * pre-fill in onDateSelected throw.
     */
    public int cycleLength;

    /**
     * The parameters come in a different order from the fields: analyticsEventSender is passed
     * before settingsReadTask.
     */
    public CalendarPresenter(final RangeLoader rangeLoader,
                             final TypesQuery typesQuery,
                             final RestrictionTask restrictionTask,
                             final CyclePlanner cyclePlanner,
                             final AnalyticsEventSender analyticsEventSender,
                             final SettingsReadTask settingsReadTask,
                             final Clock calendar) {
        this.rangeLoader = rangeLoader;
        this.typesQuery = typesQuery;
        this.restrictionTask = restrictionTask;
        this.cyclePlanner = cyclePlanner;
        this.analyticsEventSender = analyticsEventSender;
        this.settingsReadTask = settingsReadTask;
        this.calendar = calendar;
    }

    @Override
    public void b() {
        // A null settings result leaves cycleLength at its previous value, which is 0 on the first
        // call.
        Settings settings = (Settings) this.settingsReadTask.applyOrDefault(null, null);
        if (settings != null) {
            this.cycleLength = settings.averagePeriodLength;
        }
        // These are separate subscriptions, so neither load waits for the other.
        this.loadEntries();
        this.loadCycleData();
        // The restriction result reaches PresenterRefreshCallback, which calls onRefreshRequested,
        // so showRateBanner runs for a true value; StackTraceLogger receives any Throwable.
        RestrictionTask useCase = this.restrictionTask;
        this.disposables.add(
                ((g.a.n) useCase.execute(null)).e(ToBooleanFunction.INSTANCE).a(Boolean.FALSE).
                        a(4, TimeUnit.SECONDS).
                        b(Schedulers.io()).
                        a(AndroidSchedulers.mainThread()).a(
                        new PresenterRefreshCallback(this),
                        StackTraceLogger.INSTANCE));
    }

    @Override
    public void a() {
        // Disposing cancels every subscription added so far, including pre-fill and range-unmark
        // streams started from onDateSelected.
        this.disposables.dispose();
    }

    /**
     * Example: a completed day that is in excludedDates is unmarked, but the same day in
     * pendingDates still counts as marked, because pendingDates is tested on its own.
     */
    public final boolean isMarked(final Date date) {
        return this.isCompleted(date) && !this.excludedDates.contains(date) ||
                this.pendingDates.contains(date);
    }

    /**
     * Returns false when the day has a DayInfo and compare(now, entry.schedule.config.lastPeriod)
     * is negative; otherwise the day is completed only when it has an entry whose status is 1. A
     * date with no entry is never completed.
     */
    public final boolean isCompleted(final Date date) {
        DayInfo entry = this.entries.get(date);
        return !(entry != null &&
                this.calendar.compare(
                        this.calendar.now(),
                        entry.schedule.config.lastPeriod) < 0) &&
                this.entries.containsKey(date) &&
                this.entries.get(date).status == 1;
    }

    /**
     * The selection is dropped when compare(now, date) is negative and the day before date is not
     * marked, or when isStale rejects date; such a date can be added only right after a marked
     * day.
     */
    public void onDateSelected(final Date date) {
        if (this.calendar.compare(
                this.calendar.now(), date) < 0 &&
                !this.isMarked(
                        this.calendar.add(date, Calendar.DAY_OF_YEAR, -1)) ||
                this.isStale(date)) {
            return;
        }
        // A marked date whose compare(now, date) is positive is unmarked on its own; any other
        // marked date starts the range unmark below.
        if (this.isMarked(date)) {
            if (this.calendar.compare(this.calendar.now(), date) > 0) {
                this.unmarkDate(date);
                this.e_4.updateMenstruationDates(this.pendingDates,
                        this.excludedDates);
            } else {
                // The entries pass through RecentEntryFilter and MarkedEntryFilter, and
                // NextMarkedDateFunction turns them into the latest of pendingDates and the
                // entry's day. SelectedDateCallback passes that result to unmarkRange as the end
                // date. compare(now, date) is not positive on this branch, so unmarkRange's walk
                // from date to that end runs.
                this.disposables.add(
                        g.a.k_2.a(this.entries).b(
                                TreeMapEntrySetFunction.INSTANCE).
                                a(SetCastFunction.INSTANCE).
                                a(new RecentEntryFilter(this)).
                                a(new MarkedEntryFilter(this)).
                                b(new NextMarkedDateFunction(this)).
                                b(Schedulers.io()).
                                a(AndroidSchedulers.mainThread()).
                                a(1).
                                a(new SelectedDateCallback(this, date),
                                        StackTraceLogger.INSTANCE));
            }
        } else {
            // An unmarked completed day can only be one the user excluded, so dropping it from
            // excludedDates marks it again.
            if (this.isCompleted(date)) {
                if (this.excludedDates.contains(date)) {
                    this.excludedDates.remove(date);
                }
            } else {
                this.markPending(date);
            }
            // Distances run from 1 up to the search limit, and 0 means nothing is marked in range;
            // date itself is never checked, so marking it above does not change the result.
            Integer before = this.findNearestMarked(date, false);
            Integer after = this.findNearestMarked(date, true);
            // Near a marked day only the lists are pushed; otherwise the days after date are
            // pre-filled. A marked day exactly 6 days back gives before = 6, which fails before <
            // 6, so the pre-fill still runs. Going forward, after = cycleLength + 6 falls through
            // the same way; with cycleLength 5 that is a distance of 11.
            if (before != 0 && before < 6 || after != 0 &&
                    after < this.cycleLength + 6) {
                this.e_4.updateMenstruationDates(this.pendingDates,
                        this.excludedDates);
            } else {
                // Emits 0 .. count - 1 to mark the cycleLength - 1 days after date as pending.
                int count = this.cycleLength - 1;
                if (count < 0) {
                    throw new IllegalArgumentException("count >= 0 required but it was " + count);
                }
                g.a.k_2 range;
                if (count == 0) {
                    range = e.g.a.a.c.b.c_2.a(g.a.u.e.e.c_2.b);
                } else if (count == 1) {
                    range = g.a.k_2.a(Integer.valueOf(0));
                } else {
                    if ((long) 0 + (count - 1) > Integer.MAX_VALUE) {
                        throw new IllegalArgumentException("Integer overflow");
                    }
                    range = e.g.a.a.c.b.c_2.a(new g.a.u.e.e.k_2(0, count));
                }
                // Each index goes to PendingDateFunction, which calls markPending for date plus
                // index plus one day, and PresenterRenderTask pushes pendingDates and
                // excludedDates to e_4.
                this.disposables.add(range.
                        b(new PendingDateFunction(this, date)).
                        b(Schedulers.io()).
                        a(AndroidSchedulers.mainThread()).
                        b().
                        a(new PresenterRenderTask(this),
                                StackTraceLogger.INSTANCE));
            }
        }
    }

    /**
     * Steps away from date one day at a time, starting one day off, and returns the distance to
     * the first marked day, or 0 if none lies within the limit. Example: cycleLength 5 with
     * forward true checks date + 1 through date + 11; a marked day at date + 3 returns 3.
     */
    public final int findNearestMarked(final Date date, final boolean forward) {
        int limit = forward ? 6 + this.cycleLength : 6;
        int count = 0;
        while (count < limit) {
            if (this.isMarked(this.calendar.add(date, Calendar.DAY_OF_YEAR,
                    forward ? count + 1 : -(count + 1)))) {
                return count + 1;
            }
            ++count;
        }
        return 0;
    }

    /**
     * True when compare(offsetDays(now, 14), date) is negative; onDateSelected ignores such dates
     * and isRecent returns the opposite for RecentEntryFilter.
     */
    public final boolean isStale(final Date date) {
        return this.calendar.compare(
                this.calendar.offsetDays(this.calendar.now(), 14),
                date) < 0;
    }

    public final void loadEntries() {
        // Each loaded DayInfo becomes a Pair of its date and itself; PairDateFunction and
        // PairSecondFunction supply the date and the DayInfo from each pair, and ToTreeMapFunction
        // copies the resulting Map into a TreeMap.
        this.disposables.add(
                ((g.a.f_2) this.rangeLoader.invoke((Void) null)).
                        g(ListCaster.INSTANCE).f(EntryDatePairFunction.INSTANCE).
                        a(PairDateFunction.INSTANCE,
                                PairSecondFunction.INSTANCE).
                        d(ToTreeMapFunction.INSTANCE).
                        b(Schedulers.computation()).
                        a(AndroidSchedulers.mainThread()).
                        a(new g.a.t.d_2() {
                            @Override
                            public final void a(final Object obj) {
                                CalendarPresenter presenter = CalendarPresenter.this;
                                // The field is replaced, not edited, so a stream that already took
                                // the previous map keeps working on that one.
                                presenter.entries = (TreeMap) obj;
                                presenter.e_4.updateCyclesDaysDates(presenter.entries);
                            }
                        }, StackTraceLogger.INSTANCE));
    }

    public final void loadCycleData() {
        // The symptom names are copied into a new ArrayList because RemoveSexFunction removes
        // "sex" from the list it receives; the copy leaves SymptomNames.symptoms unchanged.
        // typesQuery runs once for the remaining names and once for just "sex".
        this.disposables.add(
                g.a.n.b(new ArrayList(SymptomNames.symptoms)).
                        d(RemoveSexFunction.INSTANCE).
                        a(new g.a.t.e_2() {
                            @Override
                            public final Object a(final Object obj) {
                                return typesQuery.execute((ArrayList) obj);
                            }
                        }).a((g.a.p)
                        this.typesQuery.execute(
                                Collections.singletonList("sex"))).
                        b().d(ListToPairFunction.INSTANCE).
                        b(Schedulers.io()).a(AndroidSchedulers.mainThread()).a(
                        new g.a.t.d_2() {
                            @Override
                            public final void a(final Object obj) {
                                e.b.a.d_2 presenter =
                                        CalendarPresenter.this;
                                // ListToPairFunction took items 0 and 1 of the combined result, so
                                // their order decides which query result updateNoteDates gets as
                                // its first list.
                                Pair pair = (Pair) obj;
                                ((CalendarView) presenter.e_4).updateNoteDates(
                                        (List) pair.first, (List) pair.second);
                            }
                        }, StackTraceLogger.INSTANCE));
    }

    public final void clearSelections() {
        // ReloadTask calls this before loadEntries, so after a reload only the fresh entries
        // decide which days are marked.
        this.pendingDates.clear();
        this.excludedDates.clear();
    }

    public final void refreshCycleLength() {
        // This is the same read as in b(): a null result keeps the current value.
        Settings settings = (Settings) this.settingsReadTask.applyOrDefault(null, null);
        if (settings != null) {
            this.cycleLength = settings.averagePeriodLength;
        }
    }

    public void onRefreshRequested(final Boolean refresh) {
        // refresh is unboxed here, so a null Boolean throws NullPointerException.
        if (refresh) {
            this.e_4.showRateBanner();
        }
    }

    public final void scheduleRefresh() {
        // The callback calls hideCalculationTitle on e_4; ReloadTask calls this after reloading
        // the entries.
        this.disposables.add(
                g.a.k_2.a(Integer.valueOf(1)).
                        a(1, TimeUnit.SECONDS).b().
                        b(Schedulers.io()).a(AndroidSchedulers.mainThread()).
                        a(new g.a.t.a() {
                            @Override
                            public final void run() {
                                ((CalendarView) CalendarPresenter.this.e_4).hideCalculationTitle();
                            }
                        }, StackTraceLogger.INSTANCE));
    }

    public final void markPending(final Date date) {
        // The contains check keeps pendingDates free of duplicates, so unmarkDate can clear a date
        // with a single remove.
        if (!this.pendingDates.contains(date)) {
            this.pendingDates.add(date);
        }
        // Dropping any exclusion means a date is never in both lists at once.
        if (this.excludedDates.contains(date)) {
            this.excludedDates.remove(date);
        }
    }

    public void unmarkRange(final Date start, final Date end) {
        ArrayList<Date> marked = new ArrayList<>();
        // The walk over start + 1 through end, inclusive, runs only when compare(now, start) is
        // not positive; otherwise only start is unmarked.
        if (this.calendar.compare(this.calendar.now(), start) <= 0) {
            Date date = this.calendar.add(start, Calendar.DAY_OF_YEAR, 1);
            // Each date is rebuilt from start and count: count 1 checks start + 1, then count
            // becomes 2 and the update builds start + 2, until compare(date, end) turns positive.
            for (int count = 1;
                 this.calendar.compare(date, end) <= 0;
                 date = this.calendar.add(start, Calendar.DAY_OF_YEAR, count)) {
                if (this.isMarked(date)) {
                    marked.add(date);
                }
                ++count;
            }
        }
        // Both branches unmark start and push the lists once; the early return only skips the
        // empty loop.
        if (marked.isEmpty()) {
            this.unmarkDate(start);
            this.e_4.updateMenstruationDates(this.pendingDates,
                    this.excludedDates);
            return;
        }
        for (Date day : marked) {
            this.unmarkDate(day);
        }
        this.unmarkDate(start);
        this.e_4.updateMenstruationDates(this.pendingDates,
                this.excludedDates);
    }

    /**
     * Completed days are unmarked by listing them in excludedDates, while pending days are simply
     * removed; a day that is neither stays as it is.
     */
    public final void unmarkDate(final Date date) {
        if (!this.excludedDates.contains(date) &&
                this.isCompleted(date)) {
            this.excludedDates.add(date);
        }
        if (this.pendingDates.contains(date)) {
            this.pendingDates.remove(date);
        }
    }

    public void onVisibilityChanged(final boolean visible) {
        // showEditMode runs on every call; EditPeriodEvent is sent only when visible is false.
        this.e_4.showEditMode();
        if (!visible) {
            this.analyticsEventSender.applyOrDefault(new EditPeriodEvent(), null);
        }
    }

    /**
     * The entry key must be a Date, or the cast throws ClassCastException.
     */
    public boolean isRecent(final Map.Entry entry) {
        return !this.isStale((Date) entry.getKey());
    }

    /**
     * Answers isMarked for the entry's Date key.
     */
    public boolean isMarkedEntry(final Map.Entry entry) {
        return this.isMarked((Date) entry.getKey());
    }
}

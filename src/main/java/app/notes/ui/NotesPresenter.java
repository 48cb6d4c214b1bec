/*
 * Drives the cycle-day screen for one selected date. setDate loads the cycle data off the main
 * thread; if the load completes without a value, DelayedRefresh shows the empty day and calls
 * fetchNotes. fetchNotes looks up the day's entries and passes them to displayNotes, which shows
 * them in view mode or falls back to loadNotes for edit mode. The fields date and currentNote
 * carry state between these steps, and every subscription goes into disposables, which a()
 * disposes.
 */
package app.notes.ui;

import analytics.activation.AnalyticsEventSender;
import app.cycle.notes.CycleDayQuery;
import app.cycle.notes.DayEntryLookup;
import e.h.a.a.k.schedule.DayInfo;
import e.h.a.a.k.schedule.IntList;
import app.cycle2.CycleFetcher;
import e.h.a.a.k.usecase.ToMaybeError;
import app.domain.usecase.time.Clock;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Notes presenter
 */
public class NotesPresenter extends e.b.a.d_2<CycleView> {

    public final CycleFetcher cycleFetcher;
    public final CycleDayQuery cycleDayQuery;
    public final AnalyticsEventSender analyticsEventSender;
    public final DayEntryLookup dayEntryLookup;
    public final Clock clock;
    /**
     * Holds the selected day; setDate sets it, and loadNotes, fetchNotes and DelayedRefresh read
     * it.
     */
    public Date date;
    /**
     * Holds the cycle day info for date. setDate clears it to null, and while it is null
     * fetchNotes uses date with status 0 and loadNotes uses status 0.
     */
    public DayInfo currentNote;
    /**
     * Once a() disposes this container, any subscription added later is disposed at once, so
     * setDate and the loads do nothing after teardown.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    // The view state under the name the consumers read.
    public final CycleView view = e_4;

    /**
     * Instantiates new {@code Presenter} implementation for the {@code CycleView}
     *
     * @param cycleFetcher         cycle fetcher.
     * @param cycleDayQuery        cycle day query.
     * @param analyticsEventSender analytics event sender.
     * @param dayEntryLookup       day entry lookup.
     * @param clock                clock.
     */
    public NotesPresenter(CycleFetcher cycleFetcher,
                          CycleDayQuery cycleDayQuery,
                          AnalyticsEventSender analyticsEventSender,
                          DayEntryLookup dayEntryLookup,
                          Clock clock) {
        this.cycleFetcher = cycleFetcher;
        this.cycleDayQuery = cycleDayQuery;
        this.analyticsEventSender = analyticsEventSender;
        this.dayEntryLookup = dayEntryLookup;
        this.clock = clock;
    }

    @Override
    public void a() {
        // Disposing cancels every pending load started by setDate, loadNotes or fetchNotes.
        disposables.dispose();
    }

    /**
     * Loads the cycle day of the date: CycleDayDataConsumer shows it, a date outside every cycle
     * shows the empty day (DelayedRefresh) and an error the empty day too.
     */
    public void setDate(Date date, boolean isEdit) {
        this.date = date;
        // The value is cleared before the load so that a cycle day left from an earlier date is
        // not used by fetchNotes if this load completes empty.
        this.currentNote = null;
        // subscribeOn moves the fetch to the io scheduler, and observeOn delivers all three
        // outcomes on the Android main thread, where the view is updated.
        disposables.add(Maybe.wrap(cycleFetcher.execute(new CycleFetcher.Key(date)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CycleDayDataConsumer(this, isEdit), new CycleViewErrorConsumer(this), new DelayedRefresh(this, false)));
    }

    /**
     * A non-empty list goes to the view unchanged. A list of size 0 calls loadNotes, which offers
     * editing instead.
     */
    public void displayNotes(List notes) {
        int size = notes.size();

        if (size > 0) {
            e_4.showNotesViewMode(notes);
        } else {
            loadNotes();
        }
    }

    /**
     * Chooses the description by info.status. Status 1 goes to showNoteState, and status 2 calls
     * setOvulationCycleDayDescription with a flag that is true only when state is 2. Any other
     * status shows the default description with the day number.
     */
    public final void dispatchNoteEvent(DayInfo info, int state) {
        int status = info.status;

        if (status == 1) {
            showNoteState(info, state);
        } else if (status == 2) {
            e_4.setOvulationCycleDayDescription((state == 2));
        } else {
            e_4.setDefaultCycleDayDescription(state, info.dayNumber);
        }
    }

    public void loadNotes() {
        Clock clock = this.clock;

        // Edit mode is offered only when clock.compare(now, date) returns zero or more; otherwise
        // nothing is shown or subscribed.
        if (clock.compare(clock.now(), date) >= 0) {
            DayInfo temp = currentNote;
            int dayStatus = temp == null ? 0 : temp.status;

            CycleDayQuery cache = this.cycleDayQuery;

            Consumer<ArrayList> consumer = new Consumer<ArrayList>() {
                @Override
                public void accept(ArrayList labels) {
                    NotesPresenter presenter = NotesPresenter.this;
                    // presenter.date is read when the labels arrive, not when loadNotes ran, so a
                    // setDate call in between changes the date that edit mode shows.
                    presenter.e_4.showNotesEditMode(presenter.date, labels);
                }
            };
            disposables.add(cache.execute(dayStatus)
                    .b(Schedulers.io())
                    .a(AndroidSchedulers.mainThread())
                    .a(consumer, ThrowableLogger.INSTANCE));
        }
    }

    public final void fetchNotes() {
        DayInfo temp = currentNote;
        // Uses the cycle day's own date when one is known, else the selected date; the status
        // falls back to 0 in the same way.
        Date day = temp == null ? this.date : temp.date;

        temp = currentNote;
        int status = temp == null ? 0 : temp.status;

        DayEntryLookup.DayLookupParams params = new DayEntryLookup.DayLookupParams(day, status);

        ValidNoteFilter filter = ValidNoteFilter.INSTANCE;

        Consumer<List> consumer = new Consumer<List>() {
            @Override
            public void accept(List notes) {
                // Every delivered list goes through displayNotes, which picks view or edit mode by
                // the list's size.
                displayNotes(notes);
            }
        };
        // The lookup result is cast to g.a.f_2, so dayEntryLookup.invoke must return that type or
        // this line throws ClassCastException.
        disposables.add(((g.a.f_2) dayEntryLookup.invoke(params))
                .g(ToMaybeError.INSTANCE)
                .a(filter)
                .b()
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .a(consumer, ThrowableLogger.INSTANCE));
    }

    public final void showNoteState(DayInfo info, int state) {
        // dispatchNoteEvent reaches this method for status 1. The list of excluded days is sorted
        // in place below, so the schedule config itself is reordered.
        IntList periodDays = info.schedule.config.excludedDays;

        Collections.sort(periodDays.values);

        boolean hasElements = !periodDays.values.isEmpty();

        // After sorting, element 0 is the smallest excluded day, and -1 marks an empty list.
        int valueOfTheDay = hasElements ? periodDays.values.get(0).intValue() : -1;

        // For example, excluded days {5, 3} sort to {3, 5}. With dayNumber 4, the check 3 < 4
        // gives the default description, while dayNumber 2 or an empty list gives the period
        // description.
        boolean validDay = (valueOfTheDay < info.dayNumber) && (valueOfTheDay != -1);

        if (validDay) {
            e_4.setDefaultCycleDayDescription(state, info.dayNumber);
        } else {
            e_4.setPeriodCycleDayDescription((state == 2), info.dayNumber);
        }
    }
}

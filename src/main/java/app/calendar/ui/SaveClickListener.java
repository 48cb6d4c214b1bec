/*
 * Save button handler in edit mode: it switches to view mode and shows the calculation progress at
 * once, before the save completes. It then hands the presenter's pending and excluded dates to
 * cyclePlanner as a DateRanges. The returned object is chained with a one-second value,
 * Schedulers.io() and AndroidSchedulers.mainThread().
 */
package app.calendar.ui;

import android.view.View;

import app.calendar.sync.CalendarPresenter;
import app.calendar.sync.ReloadTask;
import app.calendar.sync.StackTraceLogger;
import app.cycle2.CyclePlanner;
import e.h.a.a.k.usecase.ToCompletableError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SaveClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        CalendarPresenter presenter = this.fragment.presenter;
        presenter.e_4.showViewMode();
        presenter.e_4.showCalculationProgressView();
        // Pending dates go first and excluded dates second. ReloadTask runs on completion, errors
        // go to StackTraceLogger, and the handle is kept in disposables.
        presenter.disposables.add(((g.a.a) presenter.cyclePlanner.execute(new CyclePlanner.DateRanges(presenter.pendingDates, presenter.excludedDates)))
                .a(ToCompletableError.INSTANCE).a(1L, TimeUnit.SECONDS).b(Schedulers.io())
                .a(AndroidSchedulers.mainThread()).a(new ReloadTask(presenter), StackTraceLogger.INSTANCE));
    }

    public SaveClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}

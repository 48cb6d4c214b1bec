/*
 * Drives CalendarPresenter.onDateSelected directly with day offsets from today and checks its
 * pendingDates and excludedDates lists, with no view attached.
 */
package app.calendar.sync;

import android.app.Application;
import android.os.Looper;

import app.domain.usecase.time.Clock;
import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.schedule.IntList;
import e.h.a.a.k.schedule.MonthCycle;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The marking rules of edit mode: a stored period 40 to 36 days ago, a period length of 5.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarPresenterTest {
    private final Clock clock = new Clock();
    private CalendarPresenter presenter;

    private Date day(int offset) {
        return clock.addDays(clock.today(), offset);
    }

    @Before
    public void setUp() {
        // IO work runs on the calling thread, so each tap finishes before the assertions; tearDown
        // puts the default schedulers back.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Only the clock is passed in, and the tests expect cycleLength 5 to be the number of days
        // a fresh mark fills in.
        presenter = new CalendarPresenter(null, null, null, null, null, null, clock);
        presenter.cycleLength = 5;
        MonthCycle stored = new MonthCycle(new CycleConfig(1, day(-40), day(-36), new IntList()), 28, 5);
        // Fills entries for the 28 days from offset -40 to -13, each described from the stored
        // cycle with its day index.
        for (int i = 0; i < 28; i++) {
            presenter.entries.put(day(-40 + i), stored.describeDay(day(-40 + i), i));
        }
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private void tap(int offset) {
        presenter.onDateSelected(day(offset));
        // Runs whatever the presenter posted to the main looper before the test reads its lists.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unmarkedDayFarFromAPeriodPrefillsThePeriodLength() {
        tap(-20);
        // Day -20 is 16 days after the stored period ends at -36, so it is filled with five days,
        // -20 to -16.
        assertEquals(Arrays.asList(day(-20), day(-19), day(-18), day(-17), day(-16)), presenter.pendingDates);
    }

    @Test
    public void dayNextToAPeriodIsMarkedAloneAndATapUnmarksIt() {
        // Day -35 comes right after the stored period's last day, -36.
        tap(-35);
        assertEquals(Collections.singletonList(day(-35)), presenter.pendingDates);
        tap(-35);
        assertEquals(Collections.emptyList(), presenter.pendingDates);
    }

    @Test
    public void storedPeriodDayIsUnmarkedAndMarkedAgain() {
        tap(-38);
        assertEquals(Collections.singletonList(day(-38)), presenter.excludedDates);
        tap(-38);
        assertEquals(Collections.emptyList(), presenter.excludedDates);
        assertEquals(Collections.emptyList(), presenter.pendingDates);
    }

    @Test
    public void futureDaysCountOnlyAfterAMarkedDayAndUpToTwoWeeksAhead() {
        // Day 3 counts for nothing when no day before it is marked; once 14 is marked, 15 is still
        // refused, while 13 is accepted and listed after 12 in tap order.
        tap(3);
        assertEquals(Collections.emptyList(), presenter.pendingDates);
        presenter.markPending(day(14));
        tap(15);
        assertEquals(Collections.singletonList(day(14)), presenter.pendingDates);
        presenter.markPending(day(12));
        tap(13);
        assertEquals(Arrays.asList(day(14), day(12), day(13)), presenter.pendingDates);
    }
}

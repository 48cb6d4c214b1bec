/*
 * Builds the cycle pipeline by hand around a file-backed Room database and a stored profile. It
 * then saves marked and unmarked days through CyclePlanner and checks both the stored rows and the
 * per-day statuses that RangeLoader emits. Days are written as offsets from today through Clock,
 * and rows() maps stored dates back to offsets, so expected rows read like "-20..-16 []". One
 * CycleRepositoryImpl, backed by the shared TimelineCache, serves both the loader and the planner,
 * and the cache's entries are read directly to find the next predicted start. Each save blocks
 * until it completes on the io scheduler.
 */
package app.cycle2;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;
import app.cycle.CycleRecordConverter;
import app.cycle.CycleRepositoryImpl;
import app.domain.usecase.time.Clock;
import app.prefs.PreferenceStore;
import app.profile.prefs.ProfilePreferences;
import app.reminder.storage.ReminderAlarmScheduler;
import app.reminder.usecase.ReminderTypeUseCase;
import app.settings2.Settings;
import auth.AuthState;
import com.jalroro.pregnancy.periodtracker.data.db.AppDatabase;
import e.h.a.a.k.schedule.DayInfo;
import e.h.a.a.k.usecase.CycleIdentifier;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import monthly.cache.EntryStore;
import monthly.cache.TimelineCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Saving marked days through CyclePlanner and the prediction read back through RangeLoader, built as
 * the app's modules build them. Profile: cycle 28 days, period 5 days.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CyclePlannerTest {
    /**
     * A real Clock, so every date moves with the day the test runs. The assertions compare offsets
     * only, never fixed dates.
     */
    private final Clock clock = new Clock();
    private AppDatabase db;
    private TimelineCache cache;
    private RangeLoader loader;
    private CyclePlanner planner;

    private Date day(int offset) {
        return clock.addDays(clock.today(), offset);
    }

    /**
     * Inclusive at both ends: days(-20, -16) gives five dates.
     */
    private List<Date> days(int from, int to) {
        List<Date> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(day(i));
        return list;
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The profile is saved before the use cases are built, because both average-length use
        // cases read from these preferences. AuthState(0, null) stores no PIN.
        ProfilePreferences settings = new ProfilePreferences(new PreferenceStore(app));
        Settings profile = new Settings(new CycleIdentifier(UUID.randomUUID()));
        profile.cache = new AuthState(0, null);
        settings.saveProfile(profile);
        // A named file database. rows() reads it on the test thread through getOpenHelper(), while
        // saves run on the io scheduler. tearDown closes it.
        db = Room.databaseBuilder(app, AppDatabase.class, "wc-db.db").build();
        EntryStore store = new EntryStore(db.cycleDao(), new CycleRecordConverter());
        cache = new TimelineCache(clock, store, new AverageCycleLengthUseCase(settings), new AveragePeriodLengthUseCase(settings));
        CycleRepositoryImpl cycles = new CycleRepositoryImpl(store, cache);
        // The loader and the planner share the cycles repository, so a save is visible to the next
        // load.
        loader = new RangeLoader(cycles, clock, new CycleBuilder(clock, new CycleEntityProcessor(cycles, clock, new AverageCycleLengthUseCase(settings))));
        planner = new CyclePlanner(cycles, clock, new ReminderTypeUseCase(new ReminderAlarmScheduler(app)));
    }

    @After
    public void tearDown() {
        db.close();
    }

    private void save(List<Date> marked, List<Date> unmarked) {
        // Blocks until the planner's Completable finishes on the io scheduler. Either list may be
        // empty.
        Completable.wrap(planner.execute(new CyclePlanner.DateRanges(marked, unmarked))).subscribeOn(Schedulers.io()).blockingAwait();
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Each row becomes "start..end intensity", with dates as day offsets from today. Saving
        // days(-20, -16) with no intensity reads "-20..-16 []".
        Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT period_start, period_end, intensity_raw FROM cycles ORDER BY period_start");
        while (cursor.moveToNext()) {
            rows.add(clock.daysBetween(new Date(cursor.getLong(0)), clock.today()) + ".." + clock.daysBetween(new Date(cursor.getLong(1)), clock.today()) + " " + cursor.getString(2));
        }
        cursor.close();
        return rows;
    }

    private Map<Date, Integer> statuses() {
        Map<Date, Integer> statuses = new HashMap<>();
        // Collects the loader's whole stream into a list, so the stream has to complete. A later
        // DayInfo for the same date replaces an earlier one in the map.
        for (Object info : Flowable.fromPublisher((g.a.f_2<?>) loader.invoke(null)).subscribeOn(Schedulers.io()).toList().blockingGet()) {
            statuses.put(((DayInfo) info).date, ((DayInfo) info).status);
        }
        return statuses;
    }

    @Test
    public void storedPeriodGivesOvulationFertileDaysAndTwelvePredictedPeriods() {
        save(days(-20, -16), Collections.<Date>emptyList());
        assertEquals(Collections.singletonList("-20..-16 []"), rows());

        Map<Date, Integer> statuses = statuses();
        // With a stored period from -20 to -16 and a 28-day profile cycle, statuses are checked on
        // both period ends, the day after, and two later days.
        assertEquals(Integer.valueOf(1), statuses.get(day(-20)));
        assertEquals(Integer.valueOf(1), statuses.get(day(-16)));
        assertEquals(Integer.valueOf(0), statuses.get(day(-15)));
        assertEquals(Integer.valueOf(3), statuses.get(day(-10)));
        assertEquals(Integer.valueOf(2), statuses.get(day(-6)));
        // The next period is predicted 28 days after the stored one, then every 28 days, twelve times.
        assertEquals(Integer.valueOf(1), statuses.get(day(8)));
        assertEquals(Integer.valueOf(1), statuses.get(day(12)));
        assertEquals(Integer.valueOf(0), statuses.get(day(13)));
        assertEquals(Integer.valueOf(2), statuses.get(day(22)));
        // 8 + 11 * 28 = 316 is the twelfth predicted start. The next one, 8 + 12 * 28 = 344, is
        // absent, so the prediction stops after twelve periods.
        assertEquals(Integer.valueOf(1), statuses.get(day(8 + 11 * 28)));
        assertFalse(statuses.containsKey(day(8 + 12 * 28)));
    }

    @Test
    public void unmarkedDaysShortenThePeriodAndMarkedDaysStartANewOneWithANewPrediction() {
        save(days(-20, -16), Collections.<Date>emptyList());
        // Unmarking -16 trims the first period to -20..-17, and marking -2..0 stores a second row.
        save(days(-2, 0), Arrays.asList(day(-16)));

        assertEquals(Arrays.asList("-20..-17 []", "-2..0 []"), rows());
        // The earliest cache key is now 26 days ahead: -2 + 28.
        assertEquals(day(26), cache.entries.firstKey());
        assertEquals(Integer.valueOf(1), statuses().get(day(26)));

        // Unmarking every remaining day of the first period deletes its row.
        save(Collections.<Date>emptyList(), days(-20, -17));
        assertEquals(Collections.singletonList("-2..0 []"), rows());
    }

    @Test
    public void sixOrMoreUnmarkedDaysInARowSplitThePeriodInTwo() {
        save(days(-20, -8), Collections.<Date>emptyList());
        assertEquals(Collections.singletonList("-20..-8 []"), rows());

        save(Collections.<Date>emptyList(), days(-18, -11));
        // Unmarking the eight days -18..-11 leaves two rows, -20..-19 and -10..-8, instead of one
        // shortened period.
        assertEquals(Arrays.asList("-20..-19 []", "-10..-8 []"), rows());
    }
}

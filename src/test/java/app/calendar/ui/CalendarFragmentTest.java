/*
 * Runs the app under Robolectric against a seeded database and checks the calendar screen in view
 * mode, while editing periods and on cancel. setUp stores a profile, writes one period and two
 * notes, starts MainActivity and waits until the calendar fragment has computed its day states.
 * Helpers turn day offsets from today into calendar cells to click, band checks on edit-mode
 * cells, status lookups, and rows of the cycles table written as offsets. Each test compares
 * presenter lists, day statuses and stored rows with the numbers the seed implies.
 */
package app.calendar.ui;

import android.app.Application;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.calendar.cell.edit.EditModeCellLayout;
import app.domain.usecase.time.Clock;
import app.prefs.PreferenceStore;
import app.profile.prefs.ProfilePreferences;
import app.settings2.Settings;
import auth.AuthState;
import com.jalroro.pregnancy.periodtracker.data.db.AppDatabase;
import com.jalroro.pregnancy.periodtracker.mainui.ui.MainActivity;
import com.squareup.timessquare.CalendarCellView;
import e.h.a.a.k.usecase.CycleIdentifier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static app.testing.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 3 and 4 as a user meets them: a stored profile (cycle 28, period 5) and a stored period 20
 * to 16 days ago, the app started at MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    private final Clock clock = new Clock();
    private AppDatabase db;
    private CalendarFragment fragment;

    private Date day(int offset) {
        return clock.addDays(clock.today(), offset);
    }


    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings profile = new Settings(new CycleIdentifier(UUID.randomUUID()));
        profile.cache = new AuthState(0, null);
        new ProfilePreferences(new PreferenceStore(app)).saveProfile(profile);
        // A second Room instance on the database file, opened by name, seeds and reads rows, and
        // the assertions expect the app to use the same file.
        db = Room.databaseBuilder(app, AppDatabase.class, "wc-db.db").build();
        // Stores the period as epoch milliseconds, from -20 to -16 days from today, with an empty
        // intensity list.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO cycles (period_start, period_end, intensity_raw) VALUES (?, ?, ?)",
                new Object[]{day(-20).getTime(), day(-16).getTime(), "[]"});
        // One mood note at -5 and one sex note at -2, which the first test expects to find in
        // separate decorator lists.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO note (created_at, type, note_map) VALUES (?, 'mood', '{}'), (?, 'sex', '{}')",
                new Object[]{day(-5).getTime(), day(-2).getTime()});
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment and its day states appear asynchronously, so setUp waits for both before
        // any test uses them.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 0);
        fragment = (CalendarFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> !fragment.viewModeDecorator.dayStates.isEmpty());
    }

    @After
    public void tearDown() {
        db.close();
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT period_start, period_end FROM cycles ORDER BY period_start");
        while (cursor.moveToNext()) {
            // Each row becomes start..end in day offsets from today, so the seeded period reads
            // "-20..-16".
            rows.add(clock.daysBetween(new Date(cursor.getLong(0)), clock.today()) + ".." + clock.daysBetween(new Date(cursor.getLong(1)), clock.today()));
        }
        cursor.close();
        return rows;
    }

    private void tap(int offset) throws Exception {
        fragment.binding.calendarView.scrollToDate(day(offset));
        // The 100 ms idle lets the calendar lay out the month it scrolled to before its cells are
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("no cell for day " + offset, tap(fragment.binding.calendarView, day(offset)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean tap(View view, Date date) throws Exception {
        CalendarCellView cell = cell(view, date);
        return cell != null && cell.performClick();
    }

    /** The cell's tag is times-square's package-private MonthCellDescriptor, read by reflection. */
    private CalendarCellView cell(View view, Date date) throws Exception {
        // Only cells in their own month match, so a day that also shows in a neighbouring month's
        // grid is skipped there.
        if (view instanceof CalendarCellView && ((CalendarCellView) view).isCurrentMonth()) {
            Method getDate = view.getTag().getClass().getDeclaredMethod("getDate");
            getDate.setAccessible(true);
            if (getDate.invoke(view.getTag()).equals(date)) return (CalendarCellView) view;
        }
        if (view instanceof ViewGroup) {
            // Searches depth-first and returns the first matching cell in child order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CalendarCellView cell = cell(((ViewGroup) view).getChildAt(i), date);
                if (cell != null) return cell;
            }
        }
        return null;
    }

    /** Whether the edit-mode cell of the day has a band painted on either half. */
    private boolean banded(int offset) throws Exception {
        fragment.binding.calendarView.scrollToDate(day(offset));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Takes the cell's first child to be the edit-mode layout, so it is called only while edit
        // mode is on.
        EditModeCellLayout layout = (EditModeCellLayout) cell(fragment.binding.calendarView, day(offset)).getChildAt(0);
        return layout.cellBackground.topPaint.getColor() != Color.TRANSPARENT
                || layout.cellBackground.bottomPaint.getColor() != Color.TRANSPARENT;
    }

    private int status(int offset) {
        // Throws NullPointerException for a day with no state yet, which is why the second test
        // waits for day 25's key before reading its status.
        return fragment.viewModeDecorator.dayStates.get(day(offset)).status;
    }

    @Test
    public void showsTheStoredPeriodThePredictionOvulationAndFertileDaysAndTheNoteMarks() throws Exception {
        waitFor(() -> !fragment.viewModeDecorator.noteDates.isEmpty());
        assertEquals(Collections.singletonList(day(-5)), fragment.viewModeDecorator.noteDates);
        assertEquals(Collections.singletonList(day(-2)), fragment.viewModeDecorator.sexDates);
        // With the period starting at -20 and a 28-day cycle, the next period starts at -20 + 28 =
        // 8; day -6 is 14 days after the start and -10 is 10 days after it.
        assertEquals(1, status(-20));
        assertEquals(1, status(-16));
        assertEquals(3, status(-10));
        assertEquals(2, status(-6));
        assertEquals(1, status(8));
        assertEquals(View.VISIBLE, fragment.binding.settingsButton.getVisibility());
    }

    @Test
    public void editModeMarksAndSavesAndTheViewRedrawsTheNewPrediction() throws Exception {
        fragment.binding.editButton.performClick();
        assertEquals(View.INVISIBLE, fragment.binding.settingsButton.getVisibility());
        // Day -16 is the stored period's last day and goes to excludedDates, while -3 is far from
        // the period and gets five days, -3 to 1.
        tap(-16);
        tap(-3);
        // The rest of the period is filled in on a background thread.
        waitFor(() -> fragment.presenter.pendingDates.size() == 5);
        // Day 15 is more than two weeks ahead, so pendingDates does not change.
        tap(15);
        assertEquals(Arrays.asList(day(-3), day(-2), day(-1), day(0), day(1)), fragment.presenter.pendingDates);
        assertEquals(Collections.singletonList(day(-16)), fragment.presenter.excludedDates);
        // The marked days are joined by a band; a day outside them keeps a clear cell.
        assertTrue(banded(-3) || banded(-2) || banded(-1) || banded(0));
        assertFalse(banded(-10));

        fragment.binding.editButton.performClick();
        waitFor(() -> rows().size() == 2 && fragment.presenter.pendingDates.isEmpty());
        // Excluding -16 shortens the stored period to -20..-17, and the marked days become a new
        // row, -3..1.
        assertEquals(Arrays.asList("-20..-17", "-3..1"), rows());
        // The redrawn prediction puts the next period at -3 + 28 = 25.
        waitFor(() -> fragment.viewModeDecorator.dayStates.containsKey(day(25)) && status(25) == 1);
        assertEquals(View.VISIBLE, fragment.binding.settingsButton.getVisibility());
    }

    @Test
    public void cancelDropsTheChanges() throws Exception {
        fragment.binding.editButton.performClick();
        tap(-18);
        tap(-3);
        waitFor(() -> fragment.presenter.pendingDates.size() == 5);
        // The today button leaves edit mode without saving, so both lists are empty and the stored
        // period is unchanged.
        fragment.binding.todayButton.performClick();
        assertEquals(Collections.emptyList(), fragment.presenter.pendingDates);
        assertEquals(Collections.emptyList(), fragment.presenter.excludedDates);
        assertEquals(View.VISIBLE, fragment.binding.settingsButton.getVisibility());
        assertEquals(Collections.singletonList("-20..-16"), rows());
    }
}

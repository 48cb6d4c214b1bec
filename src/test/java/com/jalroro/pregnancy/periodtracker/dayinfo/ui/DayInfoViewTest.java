/*
 * Drives the calendar's day-info bottom sheet end to end. setUp stores a profile and inserts a
 * single period from 20 to 16 days ago. It then starts MainActivity, taps today's calendar cell
 * and expands the sheet through its arrow button. The tests read the cycle-day text and the pie
 * chart, tap tag chips, type notes, and check the note table through notes(). The helpers reach
 * views as a user would: tapCell searches the calendar tree, row picks a list row by class and tag
 * key, chip scrolls until a chip is attached, and onScreen scrolls a view into sight and asserts
 * it fits the window. The waits matter because list contents and stored rows appear only after
 * queued work has run.
 */
package com.jalroro.pregnancy.periodtracker.dayinfo.ui;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import app.calendar.ui.CalendarFragment;
import app.domain.usecase.time.Clock;
import app.notes.tags.TagListView;
import app.prefs.PreferenceStore;
import app.profile.prefs.ProfilePreferences;
import app.settings2.Settings;
import app.ui.note.NoteView;
import auth.AuthState;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.Chip;
import com.jalroro.pregnancy.periodtracker.R;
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
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static app.testing.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 5, 6 and 7 as a user meets them: a stored profile and a period 20 to 16 days ago, the app
 * started at MainActivity, today selected in the calendar, then the panel's views tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DayInfoViewTest {
    private final Clock clock = new Clock();
    private AppDatabase db;
    private CalendarFragment fragment;
    private DayInfoView panel;
    private MainActivity activity;

    /**
     * Shifts clock.today() by whole days. day(-20) is the stored period's start, and day(0) is the
     * cell that setUp selects.
     */
    private Date day(int offset) {
        return clock.addDays(clock.today(), offset);
    }


    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings profile = new Settings(new CycleIdentifier(UUID.randomUUID()));
        profile.cache = new AuthState(0, null);
        // Saved before MainActivity is built, so the activity starts with a stored profile.
        new ProfilePreferences(new PreferenceStore(app)).saveProfile(profile);
        db = Room.databaseBuilder(app, AppDatabase.class, "wc-db.db").build();
        // The raw SQL skips the DAOs and stores start and end as epoch milliseconds, with an empty
        // intensity list.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO cycles (period_start, period_end, intensity_raw) VALUES (?, ?, ?)",
                new Object[]{day(-20).getTime(), day(-16).getTime(), "[]"});
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragments are added after setup returns, so the first one must exist before it is cast
        // to CalendarFragment.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 0);
        fragment = (CalendarFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> !fragment.viewModeDecorator.dayStates.isEmpty());
        panel = fragment.binding.dayInfoView;
        // tapCell returns false when no current-month cell holds today, which fails setup at this
        // point.
        assertTrue(tapCell(fragment.binding.calendarView, day(0)));
        waitFor(() -> panel.binding.rvNotesList.getVisibility() == View.VISIBLE && panel.binding.rvNotesList.getChildCount() > 0);
        // The collapsed sheet shows the date row; its More button opens the panel.
        onScreen(panel.binding.tvDate);
        // The tap goes through the window at the arrow's centre, so the arrow only receives it if
        // nothing covers it.
        tap(activity, panel.binding.ibArrow);
        waitFor(() -> panel.sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
    }

    /** Fails unless the view, brought into view as a user would scroll to it, lies whole on the screen. */
    private void onScreen(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int bottom = view.getRootView().getHeight();
        // Requires the view to be shown and non-empty, with its top at or below 0 and its bottom
        // within the root's height. For example, a 48 px view whose top is at 600 in a 640 px root
        // fails, because 648 > 640.
        assertTrue(view + " at " + at[1] + " of " + bottom, view.isShown() && view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= bottom);
    }

    /** A finger's tap at the view's centre, through the window as a user's touch goes. */
    public static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a 100 by 40 view at (20, 300) in the window is tapped at (70, 320).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, well under the long-press timeout, so the pair
        // counts as a click. The 100 ms idle lets the click posted on the up event run.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @After
    public void tearDown() {
        db.close();
    }

    /** The cell's tag is times-square's package-private MonthCellDescriptor, read by reflection. */
    private boolean tapCell(View view, Date date) throws Exception {
        // Only current-month cells are matched, because a month grid also shows days of the
        // neighbouring months.
        if (view instanceof CalendarCellView && ((CalendarCellView) view).isCurrentMonth()) {
            Method getDate = view.getTag().getClass().getDeclaredMethod("getDate");
            getDate.setAccessible(true);
            // The first matching cell is clicked and the search stops, and performClick's result
            // becomes the return value.
            if (getDate.invoke(view.getTag()).equals(date)) return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first search that stops at the first child whose subtree produced a click.
                if (tapCell(((ViewGroup) view).getChildAt(i), date)) return true;
            }
        }
        return false;
    }

    private <T extends View> T row(Class<T> type, String key) {
        RecyclerView list = panel.binding.rvNotesList;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // A null key takes the first child of the given type. Otherwise the child's tag
            // adapter must hold data whose key equals key.
            if (type.isInstance(child) && (key == null || ((TagListView) child).tagAdapter.data != null
                    && key.equals(((TagListView) child).tagAdapter.data.getKey()))) return type.cast(child);
        }
        // Only attached children are searched, so a row scrolled out of the list is not found.
        throw new AssertionError("no row " + key);
    }

    private Chip chip(RecyclerView list, String tag) throws Exception {
        // Makes up to 100 passes, scrolling 200 px right after each miss, so chips up to about
        // 20,000 px along are reached. Children are read again after every scroll because the list
        // rebinds them.
        for (int i = 0; i < 100; i++) {
            for (int j = 0; j < list.getChildCount(); j++) {
                if (tag.equals(list.getChildAt(j).getTag())) return (Chip) list.getChildAt(j);
            }
            list.scrollBy(200, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no chip " + tag);
    }

    private void tapChip(String key, String tag) throws Exception {
        waitFor(() -> row(TagListView.class, key) != null);
        Chip chip = chip(row(TagListView.class, key).findViewById(R.id.rvNotes), tag);
        // Scrolled into view and checked before clicking, so the test only taps a chip a user
        // could see.
        onScreen(chip);
        chip.performClick();
        // The real-time sleep lets work on other threads progress. The looper idle then runs
        // whatever that work posted back to the main thread.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private List<String> notes() {
        List<String> rows = new ArrayList<>();
        // Ordering by type keeps the comparison stable, with mood rows before symptom rows.
        Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT type, note_map FROM note ORDER BY type");
        while (cursor.moveToNext()) rows.add(cursor.getString(0) + " " + cursor.getString(1));
        cursor.close();
        return rows;
    }

    @Test
    public void showsTheCycleDayDescriptionAndPieChart() {
        onScreen(panel.binding.tvCycleDayNumber);
        onScreen(panel.binding.pieChart);
        // The period began at day(-20), which counts as cycle day 1, so today is day 21. With 28
        // slices, 21 + 8 = 29 is day 1 of the next cycle.
        assertEquals("Cycle day 21", panel.binding.tvCycleDayNumber.getText().toString());
        assertEquals("8 days to the next period", panel.binding.tvPregnancyChance.getText().toString());
        assertEquals(28, panel.binding.pieChart.sliceColors.size());

        // A marker goes at the end of each day, so they run round the ring, its lower half too.
        View pie = panel.binding.pieChart;
        Bitmap drawn = Bitmap.createBitmap(pie.getWidth(), pie.getHeight(), Bitmap.Config.ARGB_8888);
        pie.draw(new Canvas(drawn));
        int markers = 0;
        // Only the lower half of the bitmap is scanned, so markers drawn in the upper half alone
        // would not pass.
        for (int y = drawn.getHeight() / 2; y < drawn.getHeight(); y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                if (drawn.getPixel(x, y) == 0xff424242) markers++;
            }
        }
        assertTrue(markers > 0);
    }

    @Test
    public void chipTapsStoreAndRemoveTheDaysTags() throws Exception {
        // The three built-in flow chips must show their labels and no close icon.
        for (String[] flow : new String[][]{{"light", "Light"}, {"moderate", "Moderate"}, {"heavy", "Heavy"}}) {
            Chip chip = chip(row(TagListView.class, "menstruation_flow").findViewById(R.id.rvNotes), flow[0]);
            assertEquals(flow[1], chip.getText().toString());
            assertFalse("not a tag of the user's own", chip.isCloseIconVisible());
        }
        tapChip("symptom", "acne");
        tapChip("symptom", "headache");
        tapChip("mood", "happy");
        // The test expects one row per category, with each row's tags kept in tap order.
        waitFor(() -> notes().size() == 2);
        assertEquals(Arrays.asList("mood {\"tags\":[\"happy\"]}", "symptom {\"tags\":[\"acne\",\"headache\"]}"), notes());
        // Waits until the calendar decorator lists today among the dates that have notes.
        waitFor(() -> fragment.viewModeDecorator.noteDates.contains(day(0)));
        // A second tap on a chosen chip removes that tag and leaves the other tags in its row.
        tapChip("symptom", "acne");
        waitFor(() -> !notes().toString().contains("acne"));
        assertTrue(notes().toString().contains("headache"));

        // Moving to yesterday and back makes the panel load today again, so the chip colours below
        // come from that reload.
        assertTrue(tapCell(fragment.binding.calendarView, day(-1)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(tapCell(fragment.binding.calendarView, day(0)));
        RecyclerView summary = panel.binding.rvUserNotes;
        // Expects three entries in the summary. The icon of the third entry is then clicked, and
        // the test waits for the notes list to show again.
        waitFor(() -> summary.getChildCount() == 3);
        summary.getChildAt(2).findViewById(R.id.ivIcon).performClick();
        waitFor(() -> panel.binding.rvNotesList.getVisibility() == View.VISIBLE && panel.binding.rvNotesList.getChildCount() > 0);
        int white = ContextCompat.getColor(panel.getContext(), R.color.white);
        // A chosen chip is recognised by its white text. After the reload, headache must be white
        // and acne must not.
        waitFor(() -> chip(row(TagListView.class, "symptom").findViewById(R.id.rvNotes), "headache").getCurrentTextColor() == white);
        assertTrue(chip(row(TagListView.class, "symptom").findViewById(R.id.rvNotes), "acne").getCurrentTextColor() != white);
    }

    /** Types word by word into the active editor, letting the layout run between words. */
    private void type(NoteView note, String text) {
        for (String word : text.split(" ")) {
            // Each word is appended with a trailing space, so the editor text ends in a space. The
            // 50 ms idle lets listeners on text changes run between words.
            note.activeEdit.append(word + " ");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void textBecomesCustomTagOrNoteAndCloseRemovesTheTag() throws Exception {
        // A null key takes the first NoteView row in the list.
        NoteView note = row(NoteView.class, null);
        onScreen(note.findViewById(R.id.ibPostNote));
        note.findViewById(R.id.ibPostNote).performClick();
        type(note, "Yoga");
        note.findViewById(R.id.ibPostNote).performClick();
        // The single word Yoga is expected to be stored, and later shows as a custom tag chip with
        // a close icon.
        waitFor(() -> notes().toString().contains("Yoga"));
        assertEquals(1, notes().size());
        String text = "Slept badly and woke up twice in the night, then walked the dog in the park for an hour before breakfast";
        type(note, text);
        note.findViewById(R.id.ibPostNote).performClick();
        // The long text is expected both in tvLongNote and in the stored note.
        waitFor(() -> text.equals(((TextView) note.findViewById(R.id.tvLongNote)).getText().toString()));
        assertTrue(notes().toString().contains(text));
        // Closing the Yoga chip must remove only that tag from storage and keep the long note.
        chip(note.findViewById(R.id.rvCustomTags), "Yoga").performCloseIconClick();
        waitFor(() -> !notes().toString().contains("Yoga"));
        assertTrue(notes().toString().contains(text));
    }
}

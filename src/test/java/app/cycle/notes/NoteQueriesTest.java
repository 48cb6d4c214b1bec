/*
 * Drives the day-note use cases against a fresh in-memory Room database for each test, calling the
 * same query objects the UI calls. A tap reads the day's TagList for a type and then removes the
 * tag if the list holds it, or saves it otherwise, so repeating a tap toggles the tag. A text post
 * can first add a custom tag, then saves the long note over the current text note, which is always
 * read back through DateNotesQuery. Every use case result is blocked on, so each assertion sees
 * the write before it.
 */
package app.cycle.notes;

import android.app.Application;

import androidx.room.Room;

import analytics.activation.AnalyticsEventSender;
import app.log.tags.LogEntry;
import app.log.tags.TagList;
import app.log.tags.presets.NoteTags;
import app.notes.NoteMapper;
import app.notes.NoteStore;
import app.notes.model.tags.AddTag;
import app.notes.model.tags.GetTags;
import app.notes.model.tags.RemoveTag;
import app.tag.storage.TagMapper;
import app.tag.storage.TagRepository;
import com.jalroro.pregnancy.periodtracker.data.db.AppDatabase;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The use cases behind a chip tap (TagListView) and a posted text (NotePresenter), over the note
 * and custom_tag tables.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteQueriesTest {
    /**
     * One fixed instant used by every read and write, so all notes land on the same day.
     */
    private final Date day = new Date(1700000000000L);
    private AppDatabase db;
    private NoteStore store;
    private TagRepository tags;

    @Before
    public void open() {
        // Main-thread queries must be allowed because the helpers block on results on the test
        // thread. Being in-memory, the database keeps no rows between tests.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        store = new NoteStore(db.noteDao(), new NoteMapper());
        tags = new TagRepository(db.tagDao(), new TagMapper());
    }

    @After
    public void close() {
        db.close();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        // Wraps any SingleSource-shaped result and blocks on it. The unchecked cast to T is only
        // checked where the caller assigns the value, so a wrong expected type fails there with a
        // ClassCastException.
        return (T) Single.wrap((SingleSource<Object>) single).blockingGet();
    }

    private TagList entry(String type) {
        return get(new DayEntryQuery(store).execute(new DayEntryQuery.DayEntryParams(day, type)));
    }

    /**
     * Follows the chip's toggle: a tag already in today's list is removed, otherwise it is saved.
     * Calling tap twice with the same arguments leaves the tag gone.
     */
    private void tap(String type, String tag) {
        TagList list = entry(type);
        get(list.getTags().contains(tag)
                ? new RemoveNoteQuery(store).execute(new RemoveNoteQuery.RemoveNoteParams(list, tag))
                : new SaveNoteQuery(store).execute(new SaveNoteQuery.SaveNoteParams(list, tag)));
    }

    private List<Date> markedDays() {
        // Dates that have a note of type symptom or mood, used to see whether the day stays marked
        // while at least one such note exists.
        return db.noteDao().findCreatedAtsByTypes(Arrays.asList("symptom", "mood")).blockingGet();
    }

    @Test
    public void chipTapsStoreAndRemoveTagsOfTheDay() {
        tap("symptom", "acne");
        tap("symptom", "headache");
        tap("mood", "happy");
        assertEquals(Arrays.asList("acne", "headache"), entry("symptom").getTags());
        assertEquals(Arrays.asList("happy"), entry("mood").getTags());
        // Three tags across two types still give the day once in the marked list.
        assertEquals(Collections.singletonList(day), markedDays());

        tap("symptom", "acne");
        assertEquals(Arrays.asList("headache"), entry("symptom").getTags());
        tap("symptom", "headache");
        tap("mood", "happy");
        // Once every tag of both types is toggled off, the symptom entry reports count -1 and no
        // marked day is left.
        assertEquals(-1, entry("symptom").count);
        assertTrue(markedDays().isEmpty());
    }

    private NoteTags textNote() {
        return get(new DateNotesQuery(store, new GetTags(tags)).execute(day));
    }

    // NotePresenter.saveNoteText: a single line is first stored as a custom tag.
    private void post(String text, boolean asTag) {
        // The custom tag is added before textNote() is read on the lines below, so the note handed
        // to SaveLongNoteQuery is loaded after the tag exists.
        if (asTag) ((g.a.a) new AddTag(tags).execute(new AddTag.TagParams("text", text))).b();
        // The sender gets a consumer that ignores every event, so saving the note records nothing.
        AnalyticsEventSender analytics = new AnalyticsEventSender(event -> { });
        get(new SaveLongNoteQuery(store, analytics, new DateNotesQuery(store, new GetTags(tags)))
                .execute(new SaveLongNoteQuery.SaveLongNoteParams(textNote(), text, asTag)));
    }

    @Test
    public void shortTextBecomesACustomTagAndLongTextTheNote() {
        post("Yoga", true);
        post("Slept badly\nand woke up twice", false);
        NoteTags note = textNote();
        assertEquals(Arrays.asList("Yoga"), note.getTags());
        assertTrue(note.notes.contains("Yoga"));
        // The multi-line post is kept whole as the long note and is not among the tags.
        assertEquals("Slept badly\nand woke up twice", note.getLongNote(null));

        // Closing the custom chip deletes the tag, then takes it off the day's note.
        ((g.a.a) new RemoveTag(tags).execute("Yoga")).b();
        // Reloaded after the tag deletion and before RemoveNoteQuery, so the removal works on the
        // note as RemoveTag left it.
        NoteTags afterClose = textNote();
        get(new RemoveNoteQuery(store).execute(new RemoveNoteQuery.RemoveNoteParams(afterClose, "Yoga")));
        NoteTags reloaded = textNote();
        assertFalse(reloaded.notes.contains("Yoga"));
        assertTrue(reloaded.getTags().isEmpty());
        // Taking the custom tag off leaves the long note text unchanged.
        assertEquals("Slept badly\nand woke up twice", reloaded.getLongNote(null));
    }
}

/*
 * Creates the storage layer: a Room AppDatabase, stores that pair a DAO from it with a mapper or
 * converter, preference-backed storage and settings, and the cycle repository built from an
 * EntryStore and a TimelineCache. Every method constructs a new object, so whether the stores
 * share one database depends on the db the caller passes. The database must exist before the tag,
 * entry, reminder and note stores, since they take their DAOs from it.
 */
package app.di;

import android.app.Application;

import androidx.room.Room;

import app.cycle.CycleRecordConverter;
import app.cycle.CycleRepositoryImpl;
import app.cycle2.AverageCycleLengthUseCase;
import app.cycle2.AveragePeriodLengthUseCase;
import app.log.tags.Tracked;
import app.notes.NoteMapper;
import app.notes.NoteStore;
import app.notes.model.TagStore;
import app.profile.prefs.ProfilePreferences;
import app.reminder.ReminderHandle;
import app.reminder.storage.ReminderMapper;
import app.reminder.storage.ReminderRepository;
import app.settings2.SettingsStore;
import app.prefs.PreferenceStore;
import app.tag.storage.TagMapper;
import app.tag.storage.TagRepository;
import com.jalroro.pregnancy.periodtracker.data.db.AppDatabase;
import e.h.a.a.k.schedule.Marker;
import e.h.a.a.k.usecase.Storage;
import app.domain.usecase.time.Clock;
import monthly.cache.EntryStore;
import monthly.cache.TimelineCache;

/**
 * This is a Dagger module. We use this module for entity store / repository 
 * for database operation
 */
public class DatabaseModule {


    /**
     * Backed by tagDao with a TagMapper; the TagStore returned is a TagRepository.
     */
    public TagStore provideTagStore(final AppDatabase db) {
        return new TagRepository(db.tagDao(), new TagMapper());
    }

    public Storage providePreferenceStore(final Application db) {
        // The parameter named db is the Application; PreferenceStore is built on it and returned
        // as Storage.
        return new PreferenceStore(db);
    }

    public AppDatabase provideAppDatabase(final Application application) {
        // Room chains the registered migrations, so a version 2 file reaches version 4 through
        // MIGRATION_2_3 then MIGRATION_3_4; build() does not open the file yet.
        return Room.databaseBuilder(application, AppDatabase.class, "wc-db.db")
                .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3,
                        AppDatabase.MIGRATION_3_4)
                .build();
    }

    public EntryStore provideEntryStore(final AppDatabase db) {
        return new EntryStore(db.cycleDao(), new CycleRecordConverter());
    }

    public TimelineCache provideTimelineCache(final Clock syncClient, final EntryStore dayDao,
                                               final AverageCycleLengthUseCase findMyCycles, final AveragePeriodLengthUseCase findMyTags) {
        // Argument order follows the TimelineCache constructor: clock, entry store, then the
        // cycle-length and period-length use cases.
        return new TimelineCache(syncClient, dayDao, findMyCycles, findMyTags);
    }

    public Clock provideClock() {
        return new Clock();
    }

    public SettingsStore provideSettingsStore(final Storage fileRepository) {
        // The SettingsStore returned is a ProfilePreferences wrapping the given Storage.
        return new ProfilePreferences(fileRepository);
    }

    public Marker provideCycleRepository(final EntryStore sessionStore, final TimelineCache useCase) {
        return new CycleRepositoryImpl(sessionStore, useCase);
    }

    /**
     * Backed by reminderDao with a ReminderMapper.
     */
    public ReminderHandle provideReminderRepository(final AppDatabase db) {
        return new ReminderRepository(db.reminderDao(), new ReminderMapper());
    }

    /**
     * Backed by noteDao with a NoteMapper.
     */
    public Tracked provideNoteStore(final AppDatabase db) {
        return new NoteStore(db.noteDao(), new NoteMapper());
    }
}

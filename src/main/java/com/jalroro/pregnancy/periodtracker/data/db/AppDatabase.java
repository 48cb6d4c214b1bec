/*
 * Declares the abstract database type that exposes one accessor for each of four DAOs (cycles,
 * notes, reminders and tags) and holds the schema migrations. Versions 1→2 and 2→3 each add one
 * table with raw SQL, and 3→4 is delegated to CycleIntensityMigration.
 */
package com.jalroro.pregnancy.periodtracker.data.db;

import app.cycle.CycleDao;
import app.db.migration.CycleIntensityMigration;
import app.notes.NoteDao;
import app.reminder.storage.ReminderDao;
import app.tag.storage.TagDao;

import d.r.h_2;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends h_2 {

    public abstract CycleDao cycleDao();

    public abstract NoteDao noteDao();

    public abstract ReminderDao reminderDao();

    public abstract TagDao tagDao();

    /**
     * The table-level PRIMARY KEY clause must produce the layout that validateMigration in
     * AppDatabase_Impl expects: _id is an INTEGER, not null, and the first key column, and the
     * other three columns are nullable.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE note (_id INTEGER NOT NULL, created_at INTEGER, type TEXT, note_map TEXT, PRIMARY KEY(_id))");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE custom_tag (_id INTEGER NOT NULL, tag_name TEXT, note_type TEXT, PRIMARY KEY(_id))");
        }
    };

    /**
     * Whatever this step changes, afterwards cycles must have exactly the four columns that
     * validateMigration checks, or opening the database throws.
     */
    public static final Migration MIGRATION_3_4 = new CycleIntensityMigration();

}

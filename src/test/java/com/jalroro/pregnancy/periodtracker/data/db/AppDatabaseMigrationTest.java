/*
 * Writes a schema version 1 database file by hand and then opens it through DatabaseModule, so the
 * registered migrations must carry it to version 4. The test expects the cycle and reminder rows
 * to be kept. Each intensity map should become a list of the keys whose value is 1. The tables
 * introduced later must exist and accept rows.
 */
package com.jalroro.pregnancy.periodtracker.data.db;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.di.DatabaseModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseMigrationTest {
    private AppDatabase database;

    @After
    public void close() {
        // Null when the test failed before the module opened the database.
        if (database != null) database.close();
    }

    @Test
    public void versionOneFileOpensThroughTheMigrationsWithItsRowsKept() {
        Application app = RuntimeEnvironment.getApplication();
        // A version 1 file: cycles (intensity still a map) and reminder, as the app wrote them then.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("wc-db.db"), null);
        old.execSQL("CREATE TABLE `cycles` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `period_start` INTEGER, `period_end` INTEGER, `intensity_raw` TEXT)");
        old.execSQL("CREATE TABLE `reminder` (`reminder_type` INTEGER NOT NULL, `remind_at` INTEGER, `is_active` INTEGER NOT NULL, `is_repeatable` INTEGER NOT NULL, `reminder_meta` TEXT, PRIMARY KEY(`reminder_type`))");
        old.execSQL("INSERT INTO cycles VALUES (1, 1000, 2000, '{\"0\":1,\"1\":0,\"2\":1}')");
        old.execSQL("INSERT INTO cycles VALUES (2, 3000, 4000, '{\"0\":0}')");
        old.execSQL("INSERT INTO reminder VALUES (0, 5000, 1, 0, '{\"PARAM_DAYS_TILL_EVENT\":3}')");
        // Sets SQLite's user_version, which Room reads to choose the migrations starting from
        // version 1.
        old.setVersion(1);
        old.close();

        database = new DatabaseModule().provideAppDatabase(app);
        // Opening the writable database is the step that runs the migrations, because building a
        // Room database does not open the file.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();

        assertEquals(4, db.getVersion());
        Cursor cycles = db.query("SELECT _id, period_start, intensity_raw FROM cycles ORDER BY _id");
        cycles.moveToFirst();
        assertEquals(1000, cycles.getLong(1));
        // Row 1's {"0":1,"1":0,"2":1} must become [0,2], keeping only the keys set to 1. Row 2's
        // {"0":0} must become [].
        assertEquals("[0,2]", cycles.getString(2));
        cycles.moveToNext();
        assertEquals("[]", cycles.getString(2));
        assertEquals(2, cycles.getCount());
        cycles.close();
        Cursor reminder = db.query("SELECT remind_at, reminder_meta FROM reminder WHERE reminder_type = 0");
        reminder.moveToFirst();
        assertEquals(5000, reminder.getLong(0));
        // The reminder meta must come through unchanged, character for character.
        assertEquals("{\"PARAM_DAYS_TILL_EVENT\":3}", reminder.getString(1));
        reminder.close();
        // The tables added by 1 to 2 and 2 to 3 take rows.
        db.execSQL("INSERT INTO note (created_at, type, note_map) VALUES (1, 'note', '{}')");
        db.execSQL("INSERT INTO custom_tag (tag_name, note_type) VALUES ('tag', 'note')");
    }
}

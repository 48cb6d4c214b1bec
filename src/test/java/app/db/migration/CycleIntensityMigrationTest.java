/*
 * Runs CycleIntensityMigration on a bare cycles table built through a plain SQLite open helper,
 * without Room. The helper creates an unnamed version-3 database with only an id and an
 * intensity_raw text column. Two rows are inserted, the migration runs on that same database, and
 * the rows are read back in id order. The expected result turns a JSON object that maps positions
 * to flags into a JSON array of the positions flagged 1.
 */
package app.db.migration;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CycleIntensityMigrationTest {
    @Test
    public void keepsOnlyThePositionsMarkedOne() {
        // name(null) keeps the database in memory, so nothing is written to disk.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(3) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE cycles (_id INTEGER PRIMARY KEY, intensity_raw TEXT)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // Keys 2 and 7 are flagged 1 and key 5 is 0, which gives [2,7]. The second row has no 1,
        // so it should become an empty array.
        db.execSQL("INSERT INTO cycles VALUES (1, '{\"2\":1,\"5\":0,\"7\":1}')");
        db.execSQL("INSERT INTO cycles VALUES (2, '{\"0\":0}')");

        new CycleIntensityMigration().migrate(db);

        Cursor cursor = db.query("SELECT intensity_raw FROM cycles ORDER BY _id");
        cursor.moveToFirst();
        assertEquals("[2,7]", cursor.getString(0));
        cursor.moveToNext();
        assertEquals("[]", cursor.getString(0));
        cursor.close();
        helper.close();
    }
}

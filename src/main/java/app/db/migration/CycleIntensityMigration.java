/*
 * Room migration from schema version 3 to 4 that rewrites every row of the cycles table in place.
 * It turns the JSON object stored in intensity_raw into a JSON array in that same column. It reads
 * each row's id and old value through one cursor and issues one UPDATE per row while still
 * iterating over that cursor.
 */
package app.db.migration;

import android.database.Cursor;
import android.provider.BaseColumns;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CycleIntensityMigration extends Migration {
	public CycleIntensityMigration() {
		super(3, 4);
	}

	// Replaces each cycle's intensity map with the list of positions whose value is 1.
	@Override
	public void migrate(SupportSQLiteDatabase database) {
		Gson gson = new GsonBuilder()
				.create();

		Type intensityRawType = new TypeToken<Map<Integer, Integer>>() {
		}.getType();

		Type intensityType = new TypeToken<List<Integer>>() {
		}.getType();

		// The cursor is only consumed and closed when it is non-null and open; otherwise no row is
		// rewritten.
		Cursor cursor = database.query("SELECT _id, intensity_raw FROM cycles");
		if (cursor != null && !cursor.isClosed()) {
			if (cursor.moveToFirst()) {
				do {
					int cycleId = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
					String intensityRawJson = cursor.getString(cursor.getColumnIndex("intensity_raw"));

					// Gson reads the object's keys, which are JSON strings, as Integer keys, so
					// {"3":1} yields the entry 3 -> 1.
					Map<Integer, Integer> intensityRaw = gson.fromJson(intensityRawJson, intensityRawType);

					List<Integer> intensityKeys = new ArrayList<>(intensityRaw.keySet());
					List<Integer> intensity = new ArrayList<>();
					// Keeps only positions whose value is exactly 1, in the order the map yields
					// its keys: {"2":1,"4":3,"6":1} becomes [2,6].
					for (int pos : intensityKeys)
						if (intensityRaw.get(pos) == 1)
							intensity.add(pos);
					String intensityJson = gson.toJson(intensity, intensityType);

					// SQLite numbers named placeholders in order of appearance, so intensityJson
					// fills :intensityRaw and cycleId fills :cycleId.
					database.execSQL("UPDATE cycles SET intensity_raw = :intensityRaw WHERE _id = :cycleId", new Object[]{
							intensityJson, cycleId
					});
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
	}
}

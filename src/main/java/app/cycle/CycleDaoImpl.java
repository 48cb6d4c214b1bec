/*
 * Room-style data access for the cycles table. One adapter writes or replaces rows, another
 * deletes by _id, and three query methods return RxJava Maybes that read rows back into
 * CycleRecord objects. Dates go through JsonUtils.dateToMillis into integer columns and come back
 * through millisToDate. The intensity list is stored as JSON text written with Gson and parsed
 * with JsonUtils.parseDataList. Each query binds its arguments when the method is called, but it
 * runs only when the Maybe is subscribed, and it runs again on every subscription.
 */
package app.cycle;

import android.database.Cursor;

import com.health.tracker.core.data.json.JsonUtils;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import e.h.a.a.k.schedule.IntList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class CycleDaoImpl implements CycleDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCycleRecord;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCycleRecord;

  public CycleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCycleRecord = new EntityInsertionAdapter<CycleRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so an unsaved record with the default id is not
        // written with key 0; INSERT OR REPLACE overwrites any row that conflicts on a unique key.
        return "INSERT OR REPLACE INTO `cycles`(`_id`,`period_start`,`period_end`,`intensity_raw`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CycleRecord value) {
        // Bind positions follow the INSERT column list: 1 is _id, 2 is period_start, 3 is
        // period_end and 4 is intensity_raw.
        stmt.bindLong(1, value.id);
        Long _tmp;
        _tmp = JsonUtils.dateToMillis(value.getPeriodStart());
        // A null date becomes SQL NULL instead of a number.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        Long _tmp_1;
        _tmp_1 = JsonUtils.dateToMillis(value.getPeriodEnd());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        String _tmp_2;
        final IntList _intensity = value.getIntensity();
        // Only the values list is serialized; a null IntList stores NULL, not an empty JSON array.
        if (_intensity == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = JsonUtils.gson.toJson(_intensity.values, JsonUtils.listType);
        }
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfCycleRecord = new EntityDeletionOrUpdateAdapter<CycleRecord>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on _id alone; the record's other fields are ignored.
        return "DELETE FROM `cycles` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CycleRecord value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  public Maybe<List<CycleRecord>> getAllCycles() {
    final String _sql = "SELECT * FROM cycles";
    // The pooled statement is acquired here and returned to the pool in the callable's finalize,
    // not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<CycleRecord>>() {
      public List<CycleRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow throws if a column is missing, and the exception reaches the
          // subscriber as an error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "period_start");
          final int _cursorIndexOfPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "period_end");
          final int _cursorIndexOfIntensity_raw = CursorUtil.getColumnIndexOrThrow(_cursor, "intensity_raw");
          // No rows gives an empty list, so this Maybe still succeeds rather than completing
          // empty.
          final List<CycleRecord> _result = new ArrayList<CycleRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CycleRecord _item;
            _item = new CycleRecord();
            // _id is read as an int to match CycleRecord.id.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final Date _tmpPeriodStart;
            final Long _tmp;
            // The isNull check keeps a NULL column from being read as 0 millis, so a missing date
            // stays null.
            if (_cursor.isNull(_cursorIndexOfPeriodStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPeriodStart);
            }
            _tmpPeriodStart = JsonUtils.millisToDate(_tmp);
            _item.periodStart = _tmpPeriodStart;
            final Date _tmpPeriodEnd;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPeriodEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfPeriodEnd);
            }
            _tmpPeriodEnd = JsonUtils.millisToDate(_tmp_1);
            _item.periodEnd = _tmpPeriodEnd;
            final IntList _tmpIntensity;
            final String _tmp_2;
            // The JSON text, possibly null, goes to parseDataList unchanged.
            _tmp_2 = _cursor.getString(_cursorIndexOfIntensity_raw);
            _tmpIntensity = JsonUtils.parseDataList(_tmp_2);
            _item.intensity = _tmpIntensity;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed read does not leak the cursor.
          _cursor.close();
        }
      }

      public void finalize() {
        _statement.release();
      }
    });
  }

  public Maybe<CycleRecord> findCycleAtOrBefore(Date targetDate) {
    // Picks the latest cycle starting at or before the target. For example, with starts of 1000
    // and 5000 ms, a target of 3000 picks 1000, and a target of 5000 picks 5000 because the test
    // is <=.
    final String _sql = "SELECT * FROM cycles WHERE period_start <= ? ORDER BY period_start DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = JsonUtils.dateToMillis(targetDate);
    // A null target binds NULL; period_start <= NULL matches no row, so the Maybe completes empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return Maybe.fromCallable(new Callable<CycleRecord>() {
      public CycleRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "period_start");
          final int _cursorIndexOfPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "period_end");
          final int _cursorIndexOfIntensity_raw = CursorUtil.getColumnIndexOrThrow(_cursor, "intensity_raw");
          final CycleRecord _result;
          // Only the first row is read, and LIMIT 1 makes it the only one.
          if(_cursor.moveToFirst()) {
            _result = new CycleRecord();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            final Date _tmpPeriodStart;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPeriodStart)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfPeriodStart);
            }
            _tmpPeriodStart = JsonUtils.millisToDate(_tmp_1);
            _result.periodStart = _tmpPeriodStart;
            final Date _tmpPeriodEnd;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPeriodEnd)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfPeriodEnd);
            }
            _tmpPeriodEnd = JsonUtils.millisToDate(_tmp_2);
            _result.periodEnd = _tmpPeriodEnd;
            final IntList _tmpIntensity;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfIntensity_raw);
            _tmpIntensity = JsonUtils.parseDataList(_tmp_3);
            _result.intensity = _tmpIntensity;
          } else {
            // Returning null from fromCallable makes the Maybe complete empty instead of emitting.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      public void finalize() {
        _statement.release();
      }
    });
  }

  public Maybe<CycleRecord> findCycleAfter(Date targetDate) {
    // Picks the earliest cycle starting strictly after the target. For example, with starts of
    // 1000 and 5000, a target of 1000 picks 5000, and a target of 5000 finds nothing.
    final String _sql = "SELECT * FROM cycles WHERE period_start > ? ORDER BY period_start ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = JsonUtils.dateToMillis(targetDate);
    // As above, a null target matches no row.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return Maybe.fromCallable(new Callable<CycleRecord>() {
      public CycleRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "period_start");
          final int _cursorIndexOfPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "period_end");
          final int _cursorIndexOfIntensity_raw = CursorUtil.getColumnIndexOrThrow(_cursor, "intensity_raw");
          final CycleRecord _result;
          if(_cursor.moveToFirst()) {
            _result = new CycleRecord();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            final Date _tmpPeriodStart;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPeriodStart)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfPeriodStart);
            }
            _tmpPeriodStart = JsonUtils.millisToDate(_tmp_1);
            _result.periodStart = _tmpPeriodStart;
            final Date _tmpPeriodEnd;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPeriodEnd)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfPeriodEnd);
            }
            _tmpPeriodEnd = JsonUtils.millisToDate(_tmp_2);
            _result.periodEnd = _tmpPeriodEnd;
            final IntList _tmpIntensity;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfIntensity_raw);
            _tmpIntensity = JsonUtils.parseDataList(_tmp_3);
            _result.intensity = _tmpIntensity;
          } else {
            // When no later cycle exists, null makes the Maybe complete empty.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      public void finalize() {
        _statement.release();
      }
    });
  }
}

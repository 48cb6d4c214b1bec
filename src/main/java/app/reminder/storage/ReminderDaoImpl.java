/*
 * Reads and writes the reminder table through hand-built SQL. The constructor builds an insertion
 * adapter whose statement text and column binding ReminderRepository.saveReminder uses. Each query
 * method binds its arguments, wraps a Callable in g.a.h_2.a and returns before any query runs; the
 * query runs inside call(). Both readers map a row the same way, reversing the write: remind_at
 * through JsonUtils.millisToDate, 0/1 integers to booleans, and reminder_meta through
 * JsonUtils.parseMap.
 */
package app.reminder.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.health.tracker.core.data.json.JsonUtils;
import d.r.c_2;
import d.r.h_2;
import d.t.a.f_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ReminderDaoImpl implements ReminderDao {
    /**
     * Shared with ReminderRepository, which reaches it by casting the DAO and wraps each insert in
     * calls on it.
     */
    public final h_2 __db;

    public final c_2 __insertionAdapterOfReminderEntity;

    public ReminderDaoImpl(h_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfReminderEntity = new c_2(__db) {
            @Override
            public String c() {
                // With INSERT OR REPLACE, a row that conflicts on a unique constraint is replaced
                // instead of failing the insert. The placeholder order here must match the
                // positions used in a below.
                return "INSERT OR REPLACE INTO `reminder`(`reminder_type`,`remind_at`,`is_active`,`is_repeatable`,`reminder_meta`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void a(f_2 stmt, Object param) {
                ReminderEntity value = (ReminderEntity) param;
                // Positions 1 to 5 follow the column list above; a single-argument stmt.a call
                // stands in for a value that converted to null.
                stmt.a(1, value.getType());
                final Long _tmp;
                _tmp = JsonUtils.dateToMillis(value.getRemindAt());
                if (_tmp == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, _tmp.longValue());
                }
                final long _tmp_1;
                // Booleans are written as 1 or 0, which is what the is_active = 1 filter in
                // getReminders matches.
                _tmp_1 = value.isActive() ? 1L : 0L;
                stmt.a(3, _tmp_1);
                final long _tmp_2;
                _tmp_2 = value.isRepeatable() ? 1L : 0L;
                stmt.a(4, _tmp_2);
                final String _tmp_3;
                // Meta is stored as JSON text; a null result from mapToJson takes the
                // single-argument call, like a null date.
                _tmp_3 = JsonUtils.mapToJson(value.getMeta());
                if (_tmp_3 == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, _tmp_3);
                }
            }
        };
    }

    public g.a.h_2<ReminderEntity> getReminderByType(final int reminderType) {
        final String _sql = "SELECT * FROM reminder WHERE reminder_type = ?";
        // One placeholder, bound here once; the callable reuses this bound statement on every
        // call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, reminderType);
        final Callable<ReminderEntity> _callable = new Callable<ReminderEntity>() {
            @Override
            public ReminderEntity call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // getColumnIndexOrThrow throws if the table lacks a column, rather than
                    // reading from a wrong index.
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
                    final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_at");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
                    final int _cursorIndexOfRepeatable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_repeatable");
                    final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_meta");
                    final ReminderEntity _result;
                    // Only the first matching row is read; further rows with the same type are
                    // ignored, and no match gives null.
                    if (_cursor.moveToFirst()) {
                        _result = new ReminderEntity();
                        _result.type = _cursor.getInt(_cursorIndexOfType);
                        final Date _tmpRemindAt;
                        final Long _tmp;
                        // Checking isNull first keeps a NULL column distinct from a stored 0
                        // millis before millisToDate.
                        if (_cursor.isNull(_cursorIndexOfRemindAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfRemindAt);
                        }
                        _tmpRemindAt = JsonUtils.millisToDate(_tmp);
                        _result.remindAt = _tmpRemindAt;
                        final boolean _tmpActive;
                        // Any nonzero integer reads as true, so the 1 written by the adapter comes
                        // back as true and 0 as false.
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
                        _result.active = _tmpActive;
                        final boolean _tmpRepeatable;
                        _tmpRepeatable = _cursor.getInt(_cursorIndexOfRepeatable) != 0;
                        _result.repeatable = _tmpRepeatable;
                        final Map<String, Object> _tmpMeta;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfMeta);
                        // The stored JSON text becomes the meta map again through parseMap, the
                        // reverse of mapToJson on write.
                        _tmpMeta = JsonUtils.parseMap(_tmp_1);
                        _result.meta = _tmpMeta;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Release happens only when the callable is garbage-collected, so the statement
                // stays bound and usable for repeated call() runs until then.
                _statement.release();
            }
        };
        return g.a.h_2.a(_callable);
    }

    public g.a.h_2<List<ReminderEntity>> getReminders() {
        // Only active reminders are listed; a row written with is_active 0 is left out.
        final String _sql = "SELECT * FROM reminder WHERE is_active = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Callable<List<ReminderEntity>> _callable = new Callable<List<ReminderEntity>>() {
            @Override
            public List<ReminderEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
                    final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_at");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
                    final int _cursorIndexOfRepeatable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_repeatable");
                    final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_meta");
                    // Presized to the row count; an empty result gives an empty list, never null.
                    final List<ReminderEntity> _result = new ArrayList<ReminderEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row once,
                    // the first included.
                    while (_cursor.moveToNext()) {
                        final ReminderEntity _item;
                        _item = new ReminderEntity();
                        _item.type = _cursor.getInt(_cursorIndexOfType);
                        final Date _tmpRemindAt;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfRemindAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfRemindAt);
                        }
                        _tmpRemindAt = JsonUtils.millisToDate(_tmp);
                        _item.remindAt = _tmpRemindAt;
                        final boolean _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
                        _item.active = _tmpActive;
                        final boolean _tmpRepeatable;
                        _tmpRepeatable = _cursor.getInt(_cursorIndexOfRepeatable) != 0;
                        _item.repeatable = _tmpRepeatable;
                        final Map<String, Object> _tmpMeta;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfMeta);
                        _tmpMeta = JsonUtils.parseMap(_tmp_1);
                        _item.meta = _tmpMeta;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released at garbage collection, as in getReminderByType, not after each call.
                _statement.release();
            }
        };
        return g.a.h_2.a(_callable);
    }
}

/*
 * Room-style implementation of NoteDao. Two statement adapters convert a Note into bound SQL
 * arguments for writes. The write methods wrap each adapter call in a transaction. The read
 * methods bind their arguments immediately but run the query only when the returned Single is
 * subscribed, converting dates to epoch millis and the map to JSON through JsonUtils.
 */
package app.notes;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.health.tracker.core.data.json.JsonUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class NoteDaoImpl implements NoteDao {
    public final RoomDatabase db;
    /**
     * Reused for every insert; it writes all four columns, with a null date, type or map bound as
     * SQL NULL.
     */
    public final EntityInsertionAdapter __insertionAdapterOfNote;
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfNote;

    public NoteDaoImpl(RoomDatabase db) {
        this.db = db;
        __insertionAdapterOfNote = new EntityInsertionAdapter<Note>(db) {
            @Override
            public String createQuery() {
                // Because of nullif, a Note whose id is 0 gets a fresh id, while any other id
                // replaces the existing row with that id.
                return "INSERT OR REPLACE INTO `note`(`_id`,`created_at`,`type`,`note_map`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Note value) {
                stmt.bindLong(1, (long) value.id);

                final Long _tmp;
                // The date is stored as epoch millis, so findNote matches it only when the millis
                // are exactly equal.
                _tmp = JsonUtils.dateToMillis(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp);
                }
                if (value.type == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.type);
                }

                final String _tmp_1;
                _tmp_1 = JsonUtils.mapToJson(value.getNoteMap());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
            }
        };
        __deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(db) {
            @Override
            public String createQuery() {
                // Deletion matches on _id alone, so the date, type and map of the passed Note play
                // no part.
                return "DELETE FROM `note` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Note value) {
                stmt.bindLong(1, (long) value.id);
            }
        };
    }

    @Override
    public void insert(Note note) {
        // The transaction is committed only if the adapter call returns; an exception skips
        // setTransactionSuccessful, and endTransaction in finally then rolls it back.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __insertionAdapterOfNote.insert(note);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(Note note) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __deletionAdapterOfNote.handle(note);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Single<Note> findNote(Date createdAt, String type) {
        final String _sql = "SELECT * FROM note WHERE created_at = ? AND type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final Long _tmp;
        _tmp = JsonUtils.dateToMillis(createdAt);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        return Single.fromCallable(new Callable<Note>() {
            @Override
            public Note call() throws Exception {
                // The cursor is read by column name, so the order of SELECT * columns does not
                // matter, and a missing column throws.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfNoteMap = CursorUtil.getColumnIndexOrThrow(_cursor, "note_map");
                    final Note _result;
                    // Only the first matching row is read; any further rows with the same date and
                    // type are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new Note();
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        final Date _tmpCreatedAt;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = JsonUtils.millisToDate(_tmp);
                        _result.setCreatedAt(_tmpCreatedAt);
                        _result.setType(_cursor.getString(_cursorIndexOfType));

                        final Map<String, Object> _tmpNoteMap;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfNoteMap);
                        // The stored JSON text is parsed back into the map; the result for a NULL
                        // column depends on JsonUtils.parseMap.
                        _tmpNoteMap = JsonUtils.parseMap(_tmp_1);
                        _result.setNoteMap(_tmpNoteMap);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is returned only when this Callable is garbage-collected, so
            // repeated subscriptions reuse the same bound arguments.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<Date>> findCreatedAtsByTypes(List<String> types) {
        // Builds one placeholder per type, separated by commas: for ["mood","sex"] the SQL becomes
        // "... IN (?,?) GROUP BY created_at", with two arguments.
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT created_at FROM note WHERE type IN (");
        final int _inputSize = types.size();
        for (int i = 0; i < _inputSize; i++) {
            _stringBuilder.append("?");
            if (i < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(") GROUP BY created_at");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds types in list order starting at index 1; a null element is bound as NULL.
        for (String _item : types) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return Single.fromCallable(new Callable<List<Date>>() {
            @Override
            public List<Date> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    // Only created_at is selected, so column 0 is read directly, and a NULL value
                    // becomes whatever millisToDate returns for null.
                    final List<Date> _result = new ArrayList<Date>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Date _item;
                        final Long _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                        }
                        _item = JsonUtils.millisToDate(_tmp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}

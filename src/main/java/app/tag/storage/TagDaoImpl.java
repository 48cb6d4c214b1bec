/*
 * Reads, inserts and deletes rows of custom_tag through hand-built SQL. The constructor builds
 * insertion and deletion adapters whose statement text and binding TagRepository uses. Each query
 * method binds its argument, wraps a Callable in g.a.h_2.a and returns before any query runs. A
 * row maps one-to-one onto TagEntity: _id, tag_name and note_type.
 */
package app.tag.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import d.r.c_2;
import d.r.h_2;
import d.t.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TagDaoImpl implements TagDao {
    /**
     * TagRepository reaches this through a cast for its save and delete sequences.
     */
    public final h_2 __db;

    public final c_2 __insertionAdapterOfTagEntity;

    public final d.r.b __deletionAdapterOfTagEntity;

    public TagDaoImpl(h_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfTagEntity = new c_2(__db) {
            @Override
            public String c() {
                // nullif(?, 0) turns a tagId of 0 into NULL, so an entity whose id was never set
                // is written without one; with OR REPLACE, a row conflicting on a unique
                // constraint is replaced.
                return "INSERT OR REPLACE INTO `custom_tag`(`_id`,`tag_name`,`note_type`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void a(f_2 stmt, Object param) {
                TagEntity value = (TagEntity) param;
                stmt.a(1, value.tagId);
                // A null name or note type takes the single-argument stmt.a call instead of a
                // string.
                if (value.tagName == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.tagName);
                }
                if (value.noteType == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.noteType);
                }
            }
        };
        this.__deletionAdapterOfTagEntity = new d.r.b(__db) {
            @Override
            public String c() {
                // Matches on _id alone, so an entity with tagId 0 targets _id 0, and the name and
                // note type play no part.
                return "DELETE FROM `custom_tag` WHERE `_id` = ?";
            }

            @Override
            public void a(f_2 stmt, Object param) {
                stmt.a(1, ((TagEntity) param).tagId);
            }
        };
    }

    public g.a.h_2<List<TagEntity>> getTagsByNoteType(final String type) {
        final String _sql = "SELECT * FROM custom_tag WHERE note_type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // With a null type, note_type = NULL is never true in SQL, so the list comes back empty.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        final Callable<List<TagEntity>> _callable = new Callable<List<TagEntity>>() {
            @Override
            public List<TagEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
                    final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "note_type");
                    // Presized to the row count; no match gives an empty list, never null.
                    final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TagEntity _item;
                        _item = new TagEntity();
                        // Columns are looked up by name, so the order of columns in the table does
                        // not matter.
                        _item.tagId = _cursor.getInt(_cursorIndexOfTagId);
                        _item.tagName = _cursor.getString(_cursorIndexOfTagName);
                        _item.noteType = _cursor.getString(_cursorIndexOfNoteType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released only when the callable is garbage-collected, so the bound statement
                // serves repeated call() runs.
                _statement.release();
            }
        };
        return g.a.h_2.a(_callable);
    }

    public g.a.h_2<TagEntity> getTagByName(final String name) {
        // tag_name is matched exactly; a null name matches nothing, for the same reason as in
        // getTagsByNoteType.
        final String _sql = "SELECT * FROM custom_tag WHERE tag_name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        final Callable<TagEntity> _callable = new Callable<TagEntity>() {
            @Override
            public TagEntity call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
                    final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "note_type");
                    final TagEntity _result;
                    // Only the first match is read; if several tags share a name, the query's row
                    // order decides which one comes back, and no match gives null.
                    if (_cursor.moveToFirst()) {
                        _result = new TagEntity();
                        _result.tagId = _cursor.getInt(_cursorIndexOfTagId);
                        _result.tagName = _cursor.getString(_cursorIndexOfTagName);
                        _result.noteType = _cursor.getString(_cursorIndexOfNoteType);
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
                // Released at garbage collection, as in getTagsByNoteType.
                _statement.release();
            }
        };
        return g.a.h_2.a(_callable);
    }
}

// Stand-in for Room's RoomSQLiteQuery under its shrunk name d.r.j_2: holds an androidx.room.RoomSQLiteQuery (its constructor is private).
package d.r;

import androidx.room.RoomSQLiteQuery;

public final class j_2 {
    public final RoomSQLiteQuery query;

    private j_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    // acquire
    public static j_2 a(String sql, int argCount) {
        return new j_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    // bindNull
    public void a(int index) {
        query.bindNull(index);
    }

    // bindLong
    public void a(int index, long value) {
        query.bindLong(index, value);
    }

    // bindString
    public void a(int index, String value) {
        query.bindString(index, value);
    }

    // release
    public void b() {
        query.release();
    }
}

// Stand-in for Room's DBUtil under its shrunk name d.r.n.a: hands on to androidx.room.util.DBUtil.
package d.r.n;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import d.r.j_2;

public final class a {
    // query
    public static Cursor a(RoomDatabase db, j_2 query, boolean maybeCopy) {
        return DBUtil.query(db, query.query, maybeCopy);
    }
}

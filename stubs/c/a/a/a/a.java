// Stand-in for Room's CursorUtil under its shrunk name c.a.a.a.a: hands on to androidx.room.util.CursorUtil.
package c.a.a.a;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a {
    // getColumnIndexOrThrow
    public static int a(Cursor c, String name) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }
}

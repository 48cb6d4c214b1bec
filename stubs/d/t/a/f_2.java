// Stand-in for SQLite's SupportSQLiteStatement under its shrunk name d.t.a.f_2: holds an androidx.sqlite.db.SupportSQLiteStatement.
package d.t.a;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    // bindNull
    public void a(int index) {
        statement.bindNull(index);
    }

    // bindLong
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    // bindString
    public void a(int index, String value) {
        statement.bindString(index, value);
    }
}

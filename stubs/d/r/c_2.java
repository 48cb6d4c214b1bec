// Stand-in for Room's EntityInsertionAdapter under its shrunk name d.r.c_2: is an androidx.room.EntityInsertionAdapter.
package d.r;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import d.t.a.f_2;

public abstract class c_2 extends EntityInsertionAdapter<Object> {
    public c_2(RoomDatabase db) {
        super(db);
    }

    // createQuery
    public abstract String c();

    // bind
    public abstract void a(f_2 stmt, Object value);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, Object value) {
        a(new f_2(stmt), value);
    }

    // insert
    public void a(Object entity) {
        insert(entity);
    }
}

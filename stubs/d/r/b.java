// Stand-in for Room's EntityDeletionOrUpdateAdapter under its shrunk name d.r.b: is an androidx.room.EntityDeletionOrUpdateAdapter.
package d.r;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import d.t.a.f_2;

public abstract class b extends EntityDeletionOrUpdateAdapter<Object> {
    public b(RoomDatabase db) {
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

    // handle
    public int a(Object entity) {
        return handle(entity);
    }
}

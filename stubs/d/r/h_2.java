// Stand-in for Room's RoomDatabase under its shrunk name d.r.h_2: is an androidx.room.RoomDatabase.
package d.r;

import androidx.room.RoomDatabase;

public abstract class h_2 extends RoomDatabase {
    // assertNotSuspendingTransaction
    public void b() {
        assertNotSuspendingTransaction();
    }

    // beginTransaction
    public void c() {
        beginTransaction();
    }

    // endTransaction
    public void e() {
        endTransaction();
    }

    // setTransactionSuccessful
    public void k() {
        setTransactionSuccessful();
    }
}

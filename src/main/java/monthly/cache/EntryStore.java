/*
 * Saves, deletes and loads CycleConfig objects by converting them to and from CycleRecord rows
 * with the injected Converter and passing them to the DAO. save and delete both convert first,
 * then run one insert or delete inside a database transaction, and wrap a ConversionException in
 * UseCaseFailure. loadEntry asks the DAO for the cycle at or before a date and converts what it
 * yields.
 */
package monthly.cache;

import app.convert.ConversionException;
import app.convert.Converter;
import app.cycle.CycleDao;
import app.cycle.CycleDaoImpl;
import app.cycle.CycleRecord;
import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.usecase.error.UseCaseFailure;
import g.a.h_2;
import g.a.t.e_2;

import java.util.Date;

public class EntryStore {
    /**
     * Must be a CycleDaoImpl at run time, because every method casts it to reach the database and
     * the adapters.
     */
    public final CycleDao source;
    public final Converter<CycleRecord, CycleConfig> loader;

    public EntryStore(CycleDao cycleDao, Converter<CycleRecord, CycleConfig> converter) {
        this.source = cycleDao;
        this.loader = converter;
    }

    public void save(CycleConfig data) throws UseCaseFailure {
        try {
            CycleDao dao = this.source;
            // Conversion runs before the transaction opens, so a ConversionException leaves the
            // database untouched.
            CycleRecord record = this.loader.reverse(data);
            CycleDaoImpl daoImpl = (CycleDaoImpl) dao;
            // the write runs inside a database transaction
            daoImpl.__db.assertNotMainThread();
            daoImpl.__db.beginTransaction();
            try {
                daoImpl.__insertionAdapterOfCycleRecord.insert(record);
                // Marks the transaction successful only when the insert returned normally; without
                // this call, endTransaction rolls the insert back.
                daoImpl.__db.setTransactionSuccessful();
            } finally {
                // In finally, so the transaction is closed even when the insert throws; it commits
                // only if it was marked successful.
                daoImpl.__db.endTransaction();
            }
        } catch (ConversionException cause) {
            // Only conversion errors are wrapped here; exceptions raised by the database calls
            // propagate unchanged.
            throw new UseCaseFailure(cause);
        }
    }

    public h_2<CycleConfig> loadEntry(Date date) {
        // The anonymous function converts the CycleRecord from the DAO lookup into a CycleConfig;
        // a ConversionException it throws is not wrapped in UseCaseFailure.
        return new h_2<>(((CycleDaoImpl) this.source).findCycleAtOrBefore(date)).d(new e_2(){

            @Override
            public final Object a(Object object) throws ConversionException {
                return (CycleConfig)loader.convert((CycleRecord)object);
            }
        });
    }

    /**
     * Follows the same order as save, but deletes through the deletion adapter instead.
     */
    public void delete(CycleConfig data) throws UseCaseFailure {
        try {
            CycleDao dao = this.source;
            // As in save, converting first means a failed conversion never opens a transaction.
            CycleRecord record = this.loader.reverse(data);
            CycleDaoImpl daoImpl = (CycleDaoImpl) dao;
            // the write runs inside a database transaction
            daoImpl.__db.assertNotMainThread();
            daoImpl.__db.beginTransaction();
            try {
                daoImpl.__deletionAdapterOfCycleRecord.handle(record);
                // This is reached only when the delete did not throw.
                daoImpl.__db.setTransactionSuccessful();
            } finally {
                // In finally, so this call runs even when the delete throws.
                daoImpl.__db.endTransaction();
            }
        } catch (ConversionException cause) {
            throw new UseCaseFailure(cause);
        }
    }
}

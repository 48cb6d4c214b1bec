/*
 * Saves a reminder by reverse-converting it to a ReminderEntity and running the DAO's insertion
 * adapter between calls on the DAO's __db; the dao must be a ReminderDaoImpl.
 */
package app.reminder.storage;

import app.convert.ConversionException;
import app.convert.Converter;
import app.reminder.BaseParams;
import app.reminder.ReminderHandle;
import e.h.a.a.k.usecase.error.UseCaseFailure;

public class ReminderRepository implements ReminderHandle {
    public final ReminderDao dao;
    public final Converter<ReminderEntity, BaseParams> mapper;

    public ReminderRepository(ReminderDao dao, Converter<ReminderEntity, BaseParams> mapper) {
        this.dao = dao;
        this.mapper = mapper;
    }

    @Override
    public void saveReminder(BaseParams params) throws UseCaseFailure {
        try {
            ReminderEntity reminder = mapper.reverse(params);
            ReminderDaoImpl daoImpl = (ReminderDaoImpl) dao;
            // Insert inside a database transaction.
            daoImpl.__db.b();
            // The try is reached only if b and c return; e sits in finally, so it runs whether a
            // or k throws, and k runs only after a succeeds.
            daoImpl.__db.c();
            try {
                daoImpl.__insertionAdapterOfReminderEntity.a(reminder);
                daoImpl.__db.k();
            } finally {
                daoImpl.__db.e();
            }
        } catch (ConversionException e) {
            // The ConversionException is printed and passed into the UseCaseFailure, so callers
            // see a use-case error rather than a converter one.
            e.printStackTrace();
            throw new UseCaseFailure(e);
        }
    }
}

/*
 * Use case that looks up the stored reminder of one type. A null type returns an error carrying
 * NullTypeException. Otherwise the DAO's getReminderByType result is mapped to BaseParams through
 * ReminderFetchMapper and the repository's converter. ReminderUseCase calls it with type 0, the
 * kind that ReminderSchedule reports.
 */
package app.reminder.usecase;

import app.convert.Converter;
import app.reminder.storage.ReminderDaoImpl;
import app.reminder.storage.ReminderEntity;
import app.reminder.storage.ReminderFetchMapper;
import app.reminder.storage.ReminderRepository;
import app.reminder.BaseParams;
import app.reminder.ReminderHandle;
import e.h.a.a.k.usecase.MaybeUseCase;
import e.h.a.a.k.usecase.error.NullTypeException;

public class ReminderTypeMapper extends MaybeUseCase {

    public final ReminderHandle store;

    public ReminderTypeMapper(ReminderHandle store) {
        this.store = store;
    }

    @Override
    public Object run(Object obj) {
        Integer reminderType = (Integer) obj;
        if (reminderType == null) {
            return g.a.h_2.a((Throwable) new NullTypeException("reminderType can't be null"));
        }
        ReminderRepository repository = (ReminderRepository) this.store;
        // The store must be a ReminderRepository backed by a ReminderDaoImpl, because both casts
        // would throw on any other implementation.
        g.a.h_2 reminder = ((ReminderDaoImpl) repository.dao).getReminderByType(reminderType);
        Converter<ReminderEntity, BaseParams> converter = repository.mapper;
        return reminder.d(new ReminderFetchMapper(repository, converter));
    }

}

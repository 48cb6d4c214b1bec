/*
 * Reads the stored reminders from the repository's DAO. It maps them with ReminderListMapper, then
 * with ReminderListFetchMapper using the repository's converter, and hands the results to
 * ScheduleLookup. ScheduleLookup runs the type use case with each reminder's kind. The store must
 * be a ReminderRepository whose dao is a ReminderDaoImpl, because both are cast.
 */
package app.reminder.usecase;

import app.convert.Converter;
import app.reminder.storage.ReminderDaoImpl;
import app.reminder.storage.ReminderEntity;
import app.reminder.storage.ReminderListFetchMapper;
import app.reminder.storage.ReminderListMapper;
import app.reminder.storage.ReminderRepository;
import app.reminder.BaseParams;
import app.reminder.ReminderHandle;
import e.h.a.a.k.usecase.CompletableUseCase;

public class ReminderQueryFunction extends CompletableUseCase {

    public final ReminderHandle store;
    public final ReminderTypeUseCase typeUseCase;

    public ReminderQueryFunction(ReminderHandle hs, ReminderTypeUseCase tt) {
        this.store = hs;
        this.typeUseCase = tt;
    }

    @Override
    public Object run(Object v) {
        ReminderRepository repository = (ReminderRepository) this.store;
        g.a.f_2 reminders = ((ReminderDaoImpl) repository.dao).getReminders().c(ReminderListMapper.instance);
        // The repository's own converter is passed in so that entities become BaseParams in the
        // same way as in ReminderTypeMapper.
        Converter<ReminderEntity, BaseParams> converter = repository.mapper;
        return reminders.f(new ReminderListFetchMapper(repository, converter)).b(new ScheduleLookup(this));
    }

}

/*
 * Supplies a ReminderTypeMapper built, like ReminderEntityCreator, from a ReminderHandle alone;
 * each a() fetches the handle anew, gets a new mapper from AppModule, passes it with a fixed
 * message to c_2.a and returns it as Object.
 */
package app.di.providers2;

import app.reminder.ReminderHandle;
import app.reminder.usecase.ReminderTypeMapper;

public final class ProvideReminderTypeMapperFactory implements f.c.b {
    public final AppModule module;
    public final h.a.a<ReminderHandle> reminderHandleProvider;

    public ProvideReminderTypeMapperFactory(AppModule module, h.a.a<ReminderHandle> reminderHandleProvider) {

        this.module = module;
        this.reminderHandleProvider = reminderHandleProvider;
    }

    @Override
    public Object a() {
        ReminderTypeMapper reminderTypeMapper = module.provideReminderTypeMapper(reminderHandleProvider.a());
        e.g.a.a.c.b.c_2.a(reminderTypeMapper, "Cannot return null from a non-@Nullable @Provides method");
        return reminderTypeMapper;
    }
}

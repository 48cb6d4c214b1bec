/*
 * Supplies a ReminderEntityCreator: a() reads the ReminderHandle provider, has AppModule build a
 * new creator around it, hands the creator with a fixed message to c_2.a and returns it, so every
 * call yields a separate creator.
 */
package app.di.providers2;

import app.reminder.ReminderHandle;
import app.reminder.usecase.ReminderEntityCreator;

public final class ProvideReminderEntityCreatorFactory implements f.c.b {
    public final AppModule module;
    public final h.a.a<ReminderHandle> reminderHandleProvider;

    public ProvideReminderEntityCreatorFactory(AppModule module, h.a.a<ReminderHandle> reminderHandleProvider) {

        this.module = module;
        this.reminderHandleProvider = reminderHandleProvider;
    }

    @Override
    public Object a() {
        ReminderEntityCreator reminderEntityCreator = module.provideReminderEntityCreator(reminderHandleProvider.a());
        e.g.a.a.c.b.c_2.a(reminderEntityCreator, "Cannot return null from a non-@Nullable @Provides method");
        return reminderEntityCreator;
    }
}

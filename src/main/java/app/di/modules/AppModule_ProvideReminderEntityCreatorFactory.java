/*
 * Wraps the module's provideStore. Each a() reads a ReminderHandle from storeSourceProvider,
 * builds the ReminderEntityCreator from it, passes it through c_2.a with a fixed message and
 * returns it as Object.
 */
package app.di.modules;

import app.reminder.ReminderHandle;
import app.reminder.usecase.ReminderEntityCreator;

/**
 * Supplies ReminderEntityCreator from provideStore, built on each call from the provided
 * ReminderHandle.
 */
public final class AppModule_ProvideReminderEntityCreatorFactory implements f.c.b {

    public final AppModule module;
    public final h.a.a<ReminderHandle> storeSourceProvider;

    @Override
    public Object a() {
        AppModule module = this.module;
        ReminderHandle storeSource = this.storeSourceProvider.a();
        // The ReminderHandle is read just before this call, so no handle is kept between calls.
        ReminderEntityCreator store = module.provideStore(storeSource);
        e.g.a.a.c.b.c_2.a(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }

    public AppModule_ProvideReminderEntityCreatorFactory(AppModule appModule, h.a.a<ReminderHandle> provider) {
        this.module = appModule;
        this.storeSourceProvider = provider;
    }
}

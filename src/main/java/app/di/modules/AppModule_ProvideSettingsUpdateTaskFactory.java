/*
 * Holds only two final fields, both set by the constructor. Each a() reads endpointProvider once,
 * calls provideMapper, passes the SettingsUpdateTask to c_2.a with a fixed message and returns it
 * typed as Object, so callers must cast it.
 */
package app.di.modules;

import app.settings2.SettingsStore;
import app.settings.task.SettingsUpdateTask;

/**
 * Supplies SettingsUpdateTask from provideMapper, reading the SettingsStore from endpointProvider.
 */
public final class AppModule_ProvideSettingsUpdateTaskFactory implements f.c.b {

    public final AppModule module;
    public final h.a.a<SettingsStore> endpointProvider;

    @Override
    public Object a() {
        AppModule module = this.module;
        SettingsStore store = this.endpointProvider.a();
        // The SettingsStore is read anew on each a() call, just before this line.
        SettingsUpdateTask useCase = module.provideMapper(store);
        e.g.a.a.c.b.c_2.a(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }

    public AppModule_ProvideSettingsUpdateTaskFactory(AppModule module, h.a.a<SettingsStore> provider) {
        this.module = module;
        this.endpointProvider = provider;
    }
}

/*
 * Each a() call reads a SettingsStore from its provider and returns a new SettingsReadTask around
 * it, after handing the task with a fixed message to c_2.a; it pairs with
 * ProvideSettingsUpdateTaskFactory, which takes the same input.
 */
package app.di.providers2;

import app.settings2.SettingsStore;
import app.settings.task.SettingsReadTask;

/**
 * Builds a SettingsReadTask through AppModule.provideSettingsReadTask.
 */
public final class ProvideSettingsReadTaskFactory implements f.c.b {
    public final AppModule module;
    public final h.a.a<SettingsStore> settingsStoreProvider;

    public ProvideSettingsReadTaskFactory(AppModule module, h.a.a<SettingsStore> settingsStoreProvider) {

        this.module = module;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override
    public Object a() {
        SettingsReadTask settingsReadTask = module.provideSettingsReadTask(settingsStoreProvider.a());
        e.g.a.a.c.b.c_2.a(settingsReadTask, "Cannot return null from a non-@Nullable @Provides method");
        return settingsReadTask;
    }
}

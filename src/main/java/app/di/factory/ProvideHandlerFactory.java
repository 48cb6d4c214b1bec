/*
 * Supplies a SettingsReadTask on each a() call by taking a SettingsStore from sourceProvider and
 * passing it to DependencyFactory.createHandler.
 */
package app.di.factory;

import app.settings2.SettingsStore;
import app.settings.task.SettingsReadTask;

public final class ProvideHandlerFactory implements f.c.b {
    public final DependencyFactory module;
    public final h.a.a<SettingsStore> sourceProvider;

    @Override
    public Object a() {
        SettingsReadTask settingsReadTask = this.module.createHandler(this.sourceProvider.a());
        // The null-return message goes to a check call; createHandler uses new, so the value is
        // never null.
        e.g.a.a.c.b.c_2.a(settingsReadTask, "Cannot return null from a non-@Nullable @Provides method");
        return settingsReadTask;
    }

    public ProvideHandlerFactory(DependencyFactory module, h.a.a<SettingsStore> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }
}

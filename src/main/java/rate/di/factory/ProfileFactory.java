/*
 * Turns a SettingsStore into the SettingsReadTask that RatePresenter executes to load Settings:
 * a() fetches the store from profileProvider, builds the task with ModuleFactory.createMapper, and
 * returns it after passing it to c_2.a.
 */
package rate.di.factory;

import app.settings2.SettingsStore;
import app.settings.task.SettingsReadTask;

public final class ProfileFactory
    implements f.c.b
{

    public final ModuleFactory factory;
    /**
     * Holds the SettingsStore source; RateBannerView fills it from RouterProvider.
     */
    public final h.a.a<SettingsStore> profileProvider;

    @Override
    public Object a()
    {
        SettingsReadTask settingsreadtask = factory.createMapper(profileProvider.a());
        e.g.a.a.c.b.c_2.a(settingsreadtask, "Cannot return null from a non-@Nullable @Provides method");
        return settingsreadtask;
    }

    public ProfileFactory(ModuleFactory modulefactory, h.a.a<SettingsStore> provider)
    {
        factory = modulefactory;
        profileProvider = provider;
    }
}

/*
 * Supplies the SettingsStore for ProfileFactory: a() casts the app component to DaggerAppComponent
 * and reads settingsRepositoryProvider on each call, so the cast fails for any other AppComponent
 * type.
 */
package rate.di.factory;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.settings2.SettingsStore;

public class RouterProvider
    implements h.a.a
{

    public final AppComponent component;

    @Override
    public Object a()
    {
        SettingsStore settingsstore = ((DaggerAppComponent)component).settingsRepositoryProvider.a();
        e.g.a.a.c.b.c_2.a(settingsstore, "Cannot return null from a non-@Nullable component method");
        return settingsstore;
    }

    public RouterProvider(AppComponent appcomponent)
    {
        component = appcomponent;
    }
}

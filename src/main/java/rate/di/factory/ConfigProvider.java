/*
 * Gives CardFactory its Storage: a() casts the app component to DaggerAppComponent and reads
 * preferenceStoreProvider each time it runs.
 */
package rate.di.factory;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import e.h.a.a.k.usecase.Storage;

public class ConfigProvider
    implements h.a.a
{

    public final AppComponent component;

    @Override
    public Object a()
    {
        // The cast throws ClassCastException for any AppComponent that is not a
        // DaggerAppComponent.
        Storage storage = ((DaggerAppComponent)component).preferenceStoreProvider.a();
        e.g.a.a.c.b.c_2.a(storage, "Cannot return null from a non-@Nullable component method");
        return storage;
    }

    public ConfigProvider(AppComponent appcomponent)
    {
        component = appcomponent;
    }
}

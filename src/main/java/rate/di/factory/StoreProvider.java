/*
 * Supplies the ContextHolder that CardFactory passes into RestrictionSaver: a() casts the app
 * component to DaggerAppComponent and reads exportManagerProvider on each call.
 */
package rate.di.factory;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.launch.ContextHolder;

public class StoreProvider
    implements h.a.a
{

    public final AppComponent component;

    @Override
    public Object a()
    {
        ContextHolder contextholder = ((DaggerAppComponent)component).exportManagerProvider.a();
        e.g.a.a.c.b.c_2.a(contextholder, "Cannot return null from a non-@Nullable component method");
        return contextholder;
    }

    public StoreProvider(AppComponent appcomponent)
    {
        component = appcomponent;
    }
}

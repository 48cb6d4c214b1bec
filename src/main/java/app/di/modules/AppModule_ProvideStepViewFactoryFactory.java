/*
 * Holds only two final fields, both set by the constructor. Each a() reads prefsProvider once,
 * calls providePrefs, passes the result to c_2.a with a fixed message and returns it typed as
 * Object, so callers must cast it.
 */
package app.di.modules;

import app.domain.usecase.time.Clock;
import app.firsttime.ui.StepViewFactory;

/**
 * Supplies StepViewFactory from providePrefs, built from the Clock given by prefsProvider.
 */
public final class AppModule_ProvideStepViewFactoryFactory implements f.c.b {

    public final AppModule module;
    public final h.a.a<Clock> prefsProvider;

    @Override
    public Object a() {
        AppModule module = this.module;
        Clock cache = this.prefsProvider.a();

        // The local named cache holds the Clock, and prefs holds the StepViewFactory.
        StepViewFactory prefs = module.providePrefs(cache);
        e.g.a.a.c.b.c_2.a(prefs, "Cannot return null from a non-@Nullable @Provides method");
        return prefs;
    }

    public AppModule_ProvideStepViewFactoryFactory(AppModule module, h.a.a<Clock> prefsProvider) {
        this.module = module;
        this.prefsProvider = prefsProvider;
    }
}

/*
 * Factory that produces an AuthObserver by reading the Application from its provider and passing
 * it to AppModule.provideDatabase.
 */
package app.di.modules;

import android.app.Application;

import auth.AuthObserver;

public final class AppModule_ProvideAuthObserverFactory implements f.c.b {

    public final AppModule module;
    public final h.a.a<Application> app;

    @Override
    public Object a() {
        AppModule appModule = this.module;
        // The provider is read again on each call to a(), and provideDatabase runs each time, so
        // this factory keeps no instance of its own.
        Application application = this.app.a();
        AuthObserver authenticator = appModule.provideDatabase(application);
        e.g.a.a.c.b.c_2.a(authenticator, "Cannot return null from a non-@Nullable @Provides method");
        return authenticator;
    }

    public AppModule_ProvideAuthObserverFactory(AppModule appModule, h.a.a<Application> provider) {
        this.module = appModule;
        this.app = provider;
    }
}

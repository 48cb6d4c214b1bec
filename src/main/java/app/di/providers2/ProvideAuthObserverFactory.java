/*
 * Supplies an AuthObserver on demand: each a() call reads the Application provider at that moment
 * and asks AppModule for a new instance, then passes it with a fixed error message to c_2.a before
 * returning it as Object.
 */
package app.di.providers2;

import android.app.Application;

import auth.AuthObserver;

/**
 * Obtains the Application and hands it to AppModule.provideAuthObserver.
 */
public final class ProvideAuthObserverFactory implements f.c.b {
    public final AppModule module;
    public final h.a.a<Application> applicationProvider;

    public ProvideAuthObserverFactory(AppModule module, h.a.a<Application> applicationProvider) {

        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object a() {
        AuthObserver authObserver = module.provideAuthObserver(applicationProvider.a());
        e.g.a.a.c.b.c_2.a(authObserver, "Cannot return null from a non-@Nullable @Provides method");
        return authObserver;
    }
}

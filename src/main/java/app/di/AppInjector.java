/*
 * Builds the application's Dagger component from an Application and keeps it in a static instance.
 * init must run before getInstance, which otherwise throws IllegalStateException; getAppComponent
 * then returns the component created in the constructor.
 */
package app.di;

import android.app.Application;

public class AppInjector {
    public static AppInjector instance;

    public AppComponent appComponent;

    public AppInjector(Application application) {
        DaggerAppComponent.AppComponentBuilder builder = new DaggerAppComponent.AppComponentBuilder();
        // A null application fails fast with NullPointerException before any module is created.
        if (application == null) {
            throw new NullPointerException();
        }
        builder.seedInstance = application;
        // Each module missing from the builder is created with its no-argument constructor.
        if (builder.appModule == null) {
            builder.appModule = new AppModule();
        }
        if (builder.databaseModule == null) {
            builder.databaseModule = new DatabaseModule();
        }
        if (builder.repositoryModule == null) {
            builder.repositoryModule = new RepositoryModule();
        }
        if (builder.seedInstance == null) {
            throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
        }
        appComponent = new DaggerAppComponent(builder);
    }

    public static void init(Application application) {
        // Calling init again replaces the instance and its component.
        instance = new AppInjector(application);
    }

    public static AppInjector getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Injector not initialized");
        }
        return instance;
    }

    public AppComponent getAppComponent() {
        if (appComponent == null) {
            throw new IllegalStateException("AppComponent not initialized");
        }
        return appComponent;
    }
}

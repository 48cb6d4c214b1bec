/*
 * Returns the app component's TagStore from get(), asking the component again on every call rather
 * than holding on to a result.
 */
package app.note.di;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.notes.model.TagStore;
import javax.inject.Provider;

public class CoreDataProvider implements Provider {

    public final AppComponent appComponent;

    public CoreDataProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException unless appComponent is a DaggerAppComponent.
        TagStore repository = ((DaggerAppComponent) appComponent).getTagStore();
        e.g.a.a.c.b.c_2.a(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
    }
}

package app.note.di;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.log.tags.Tracked;
import javax.inject.Provider;

public class NoteDataProvider implements Provider {

    public final AppComponent appComponent;

    public NoteDataProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // The Tracked instance comes from the component's getNoteStore(). A
        // DaggerAppComponent is required for the cast to succeed.
        Tracked noteData = ((DaggerAppComponent) appComponent).getNoteStore();
        e.g.a.a.c.b.c_2.a(noteData, "Cannot return null from a non-@Nullable component method");
        return noteData;
    }
}

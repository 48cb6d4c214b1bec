/*
 * Produces a DateNotesQuery per get() call by pulling a Tracked and a GetTags from its two
 * providers and passing them, in that order, to provideNoteInteractor.
 */
package app.note.di;

import app.cycle.notes.DateNotesQuery;
import app.log.tags.Tracked;
import app.notes.model.tags.GetTags;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoteInteractorFactory implements Factory {
    public final NoteModule module;
    public final Provider<Tracked> noteDataProvider;
    public final Provider<GetTags> tagListUseCaseProvider;

    public NoteInteractorFactory(NoteModule module, Provider<Tracked> noteDataProvider, Provider<GetTags> tagListUseCaseProvider) {
        this.module = module;
        this.noteDataProvider = noteDataProvider;
        this.tagListUseCaseProvider = tagListUseCaseProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked on every call, so any work they do is repeated each time a
        // DateNotesQuery is requested.
        DateNotesQuery noteInteractor = module.provideNoteInteractor(
                noteDataProvider.get(), tagListUseCaseProvider.get());
        e.g.a.a.c.b.c_2.a(noteInteractor, "Cannot return null from a non-@Nullable @Provides method");
        return noteInteractor;
    }
}

/*
 * Builds a RemoveNoteQuery on each get() by fetching a Tracked from noteDataProvider and handing
 * it to the module's provideGetNoteUseCase. With NoteModule as shown, every call yields a new
 * instance.
 */
package app.note.di;

import app.cycle.notes.RemoveNoteQuery;
import app.log.tags.Tracked;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetNoteUseCaseFactory implements Factory {
    public final NoteModule module;
    public final Provider<Tracked> noteDataProvider;

    public GetNoteUseCaseFactory(NoteModule module, Provider<Tracked> noteDataProvider) {
        this.module = module;
        this.noteDataProvider = noteDataProvider;
    }

    @Override
    public Object get() {
        RemoveNoteQuery getNoteUseCase = module.provideGetNoteUseCase(noteDataProvider.get());
        e.g.a.a.c.b.c_2.a(getNoteUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return getNoteUseCase;
    }
}

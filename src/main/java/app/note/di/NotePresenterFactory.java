/*
 * Assembles a NotePresenter on each get(). Each of the five providers is asked once, in the order
 * of providePresenter's parameters, and the results go to the module. The providers hand back
 * whatever they produce, so the presenter gets fresh use cases whenever they build new ones, as
 * the factories here that call NoteModule do.
 */
package app.note.di;

import app.cycle.notes.DateNotesQuery;
import app.cycle.notes.RemoveNoteQuery;
import app.cycle.notes.SaveLongNoteQuery;
import app.note.presenter.NotePresenter;
import app.notes.model.tags.AddTag;
import app.notes.model.tags.RemoveTag;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotePresenterFactory implements Factory {
    public final NoteModule module;
    /**
     * Feeds providePresenter's first parameter; the other four providers follow in field order.
     */
    public final Provider<RemoveNoteQuery> getNoteUseCaseProvider;
    public final Provider<SaveLongNoteQuery> updateNoteUseCaseProvider;
    public final Provider<DateNotesQuery> noteInteractorProvider;
    public final Provider<RemoveTag> tagGatewayProvider;
    public final Provider<AddTag> tagSearchUseCaseProvider;


    public NotePresenterFactory(NoteModule module,
                                Provider<RemoveNoteQuery> getNoteUseCaseProvider,
                                Provider<SaveLongNoteQuery> updateNoteUseCaseProvider,
                                Provider<DateNotesQuery> noteInteractorProvider,
                                Provider<RemoveTag> tagGatewayProvider,
                                Provider<AddTag> tagSearchUseCaseProvider) {
        this.module = module;
        this.getNoteUseCaseProvider = getNoteUseCaseProvider;
        this.updateNoteUseCaseProvider = updateNoteUseCaseProvider;
        this.noteInteractorProvider = noteInteractorProvider;
        this.tagGatewayProvider = tagGatewayProvider;
        this.tagSearchUseCaseProvider = tagSearchUseCaseProvider;
    }

    @Override
    public Object get() {
        // Java evaluates the five get() calls left to right, so the RemoveNoteQuery is obtained
        // first and the AddTag last, before the module is called.
        NotePresenter presenter = module.providePresenter(
                getNoteUseCaseProvider.get(),
                updateNoteUseCaseProvider.get(),
                noteInteractorProvider.get(),
                tagGatewayProvider.get(),
                tagSearchUseCaseProvider.get()
                );
        e.g.a.a.c.b.c_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

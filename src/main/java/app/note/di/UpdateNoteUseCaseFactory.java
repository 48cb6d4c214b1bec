/*
 * Builds a SaveLongNoteQuery per get() from three inputs: a Tracked, an AnalyticsEventSender and a
 * DateNotesQuery, passed to provideUpdateNoteUseCase in that order. The DateNotesQuery comes from
 * its own provider. When that provider builds a new one per call, this query and a presenter built
 * alongside it hold separate DateNotesQuery objects.
 */
package app.note.di;

import analytics.activation.AnalyticsEventSender;
import app.cycle.notes.DateNotesQuery;
import app.cycle.notes.SaveLongNoteQuery;
import app.log.tags.Tracked;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateNoteUseCaseFactory implements Factory {
    public final NoteModule module;
    public final Provider<Tracked> noteDataProvider;
    public final Provider<AnalyticsEventSender> settingsProvider;
    public final Provider<DateNotesQuery> noteInteractorProvider;

    public UpdateNoteUseCaseFactory(NoteModule module,
                                    Provider<Tracked> noteDataProvider,
                                    Provider<AnalyticsEventSender> settingsProvider,
                                    Provider<DateNotesQuery> noteInteractorProvider) {
        this.module = module;
        this.noteDataProvider = noteDataProvider;
        this.settingsProvider = settingsProvider;
        this.noteInteractorProvider = noteInteractorProvider;
    }

    @Override
    public Object get() {
        // The three get() calls run left to right, all before the module method is entered.
        SaveLongNoteQuery updateNoteUseCase = module.provideUpdateNoteUseCase(
                noteDataProvider.get(), settingsProvider.get(), noteInteractorProvider.get());
        e.g.a.a.c.b.c_2.a(updateNoteUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return updateNoteUseCase;
    }
}

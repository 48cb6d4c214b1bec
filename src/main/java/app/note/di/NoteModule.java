/*
 * Builds the note screen's objects by plain constructor calls. Three tag use cases wrap a TagStore
 * and two note queries wrap a Tracked. A SaveLongNoteQuery also takes an AnalyticsEventSender and
 * a DateNotesQuery, and a NotePresenter takes five of these objects. No method caches, so each
 * call returns a new object; the factories in this package call these methods from their get().
 */
package app.note.di;

import analytics.activation.AnalyticsEventSender;
import app.cycle.notes.DateNotesQuery;
import app.cycle.notes.RemoveNoteQuery;
import app.cycle.notes.SaveLongNoteQuery;
import app.log.tags.Tracked;
import app.note.presenter.NotePresenter;
import app.notes.model.TagStore;
import app.notes.model.tags.AddTag;
import app.notes.model.tags.GetTags;
import app.notes.model.tags.RemoveTag;

public class NoteModule {

    /**
     * The argument order must match NotePresenter's constructor: RemoveNoteQuery,
     * SaveLongNoteQuery, DateNotesQuery, RemoveTag, AddTag.
     */
    public NotePresenter providePresenter(RemoveNoteQuery getNoteUseCase,
                                          SaveLongNoteQuery updateNoteUseCase,
                                          DateNotesQuery updateDatesUseCase,
                                          RemoveTag tagGateway,
                                          AddTag searchTagsUseCase) {
        return new NotePresenter(getNoteUseCase, updateNoteUseCase, updateDatesUseCase, tagGateway, searchTagsUseCase);
    }

    public DateNotesQuery provideNoteInteractor(Tracked noteData, GetTags tagListUseCase) {
        return new DateNotesQuery(noteData, tagListUseCase);
    }

    public RemoveNoteQuery provideGetNoteUseCase(Tracked noteData) {
        return new RemoveNoteQuery(noteData);
    }

    public SaveLongNoteQuery provideUpdateNoteUseCase(Tracked noteData,
                                                      AnalyticsEventSender settings,
                                                      DateNotesQuery noteInteractor) {
        return new SaveLongNoteQuery(noteData, settings, noteInteractor);
    }

    /**
     * AddTag, GetTags and RemoveTag each wrap only the TagStore passed in; nothing here makes them
     * share one instance.
     */
    public AddTag provideTagSearchUseCase(TagStore repository) {
        return new AddTag(repository);
    }

    public GetTags provideTagListUseCase(TagStore repository) {
        return new GetTags(repository);
    }

    public RemoveTag provideTagGateway(TagStore repository) {
        return new RemoveTag(repository);
    }
}

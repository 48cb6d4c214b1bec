/*
 * Assembles a NoteListPresenter by pulling one object from each of four providers and passing them
 * to RepositoryModule.createNotesPresenter. StoreFactory, MapperFactory and CacheFactory produce
 * exactly the query types these providers deliver, so together they form the chain from a Tracked
 * source to the presenter.
 */
package app.notes.di;

import analytics.activation.AnalyticsEventSender;
import app.cycle.notes.DayEntryQuery;
import app.cycle.notes.RemoveNoteQuery;
import app.cycle.notes.SaveNoteQuery;
import app.notes.mvp.NoteListPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Service bundle factory.
 */
public final class ServiceBundleFactory implements Factory<NoteListPresenter> {

  public final RepositoryModule module;
  public final Provider<RemoveNoteQuery> removeNoteQueryProvider;
  public final Provider<SaveNoteQuery> saveNoteQueryProvider;
  public final Provider<AnalyticsEventSender> analyticsProvider;
  public final Provider<DayEntryQuery> dayEntryQueryProvider;

  public ServiceBundleFactory(RepositoryModule module, Provider<RemoveNoteQuery> removeNoteQueryProvider,
      Provider<SaveNoteQuery> saveNoteQueryProvider, Provider<AnalyticsEventSender> analyticsProvider,
      Provider<DayEntryQuery> dayEntryQueryProvider) {
    this.module = module;
    this.removeNoteQueryProvider = removeNoteQueryProvider;
    this.saveNoteQueryProvider = saveNoteQueryProvider;
    this.analyticsProvider = analyticsProvider;
    this.dayEntryQueryProvider = dayEntryQueryProvider;
  }

  @Override public NoteListPresenter get() {
    // Each of the four providers is queried once per get call, in the order remove, save,
    // analytics, day-entry, which matches createNotesPresenter's parameter order. Because all four
    // types differ, a misplaced argument would not compile.
    NoteListPresenter presenter = module.createNotesPresenter(
        removeNoteQueryProvider.get(), saveNoteQueryProvider.get(), analyticsProvider.get(), dayEntryQueryProvider.get());
    e.g.a.a.c.b.c_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}

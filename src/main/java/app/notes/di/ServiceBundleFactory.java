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
  public final Provider<RemoveNoteQuery> mapperProvider;
  /**
   * Despite its name, this provider supplies the SaveNoteQuery.
   */
  public final Provider<SaveNoteQuery> loaderProvider;
  public final Provider<AnalyticsEventSender> cacheProvider;
  /**
   * Despite its name, this provider supplies the DayEntryQuery.
   */
  public final Provider<DayEntryQuery> storeProvider;

  public ServiceBundleFactory(RepositoryModule module, Provider<RemoveNoteQuery> mapperProvider,
      Provider<SaveNoteQuery> loaderProvider, Provider<AnalyticsEventSender> cacheProvider,
      Provider<DayEntryQuery> storeProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.loaderProvider = loaderProvider;
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Argument order must match createNotesPresenter, which takes the remove, save, analytics and
   * day entry collaborators in that order. Each call asks every provider again.
   */
  @Override public NoteListPresenter get() {
    NoteListPresenter presenter = module.createNotesPresenter(
        mapperProvider.get(), loaderProvider.get(), cacheProvider.get(), storeProvider.get());
    e.g.a.a.c.b.c_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}

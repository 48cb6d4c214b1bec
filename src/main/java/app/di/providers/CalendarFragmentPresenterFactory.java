/*
 * Builds a CalendarPresenter on request: each call to a() calls a() on all seven stored h.a.a
 * fields, passes the results to ProvidersModule.provideMainInteractor, hands the presenter to
 * c_2.a with a message stating the module must not return null, and returns it. Apart from the
 * module, the factory's only state is these fields, all set once in the constructor.
 */
package app.di.providers;

import app.calendar.sync.CalendarPresenter;
import analytics.activation.AnalyticsEventSender;
import app.domain.usecase.time.Clock;
import e.h.a.a.k.c.restriction.RestrictionTask;
import app.cycle2.CyclePlanner;
import app.cycle2.RangeLoader;
import app.settings.task.SettingsReadTask;
import app.cycle.notes.TypesQuery;
import e.g.a.a.c.b.c_2;

public final class CalendarFragmentPresenterFactory implements f.c.b {
  public final ProvidersModule module;

  public final h.a.a<RangeLoader> dataStoreProvider;

  public final h.a.a<TypesQuery> networkInfoProvider;

  public final h.a.a<RestrictionTask> localDataSourceProvider;

  public final h.a.a<CyclePlanner> remoteDataStoreProvider;

  public final h.a.a<AnalyticsEventSender> cacheStrategyProvider;

  public final h.a.a<SettingsReadTask> analyzerProvider;

  public final h.a.a<Clock> preferencesProvider;

  /**
   * The parameter order here differs from the field order. Each field has a distinct type
   * argument, so passing arguments in the wrong order is a type error rather than a silent mix-up.
   */
  public CalendarFragmentPresenterFactory(ProvidersModule module, h.a.a<CyclePlanner> remoteDataStoreProvider,
      h.a.a<SettingsReadTask> analyzerProvider,
      h.a.a<RestrictionTask> localDataSourceProvider,
      h.a.a<RangeLoader> dataStoreProvider,
      h.a.a<AnalyticsEventSender> cacheStrategyProvider,
      h.a.a<TypesQuery> networkInfoProvider, h.a.a<Clock> preferencesProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.cacheStrategyProvider = cacheStrategyProvider;
    this.analyzerProvider = analyzerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object a() {
    // Arguments follow provideMainInteractor's parameter order exactly. The seven fields are read
    // again on every call, so this factory caches nothing between calls.
    CalendarPresenter presenter = module.provideMainInteractor(remoteDataStoreProvider.a(), analyzerProvider.a(), localDataSourceProvider.a(), dataStoreProvider.a(), cacheStrategyProvider.a(), networkInfoProvider.a(), preferencesProvider.a());
    c_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}

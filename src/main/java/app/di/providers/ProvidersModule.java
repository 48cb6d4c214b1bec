/*
 * Holds construction methods that take every dependency as an argument and return a new instance,
 * with no fields or state of their own; the factories in this package call them.
 * provideMainInteractor combines a CyclePlanner, SettingsReadTask, RestrictionTask, RangeLoader
 * and TypesQuery, all of which this module can build, plus an AnalyticsEventSender and a Clock,
 * into a CalendarPresenter. provideLocalDataSource needs a RestrictionSaver, which
 * provideCacheStrategy builds from the same Storage and ContextHolder types.
 */
package app.di.providers;

import app.calendar.sync.CalendarPresenter;
import analytics.activation.AnalyticsEventSender;
import e.h.a.a.k.usecase.Storage;
import app.domain.usecase.time.Clock;
import app.launch.ContextHolder;
import app.cycle2.CycleBuilder;
import e.h.a.a.k.c.restriction.RestrictionSaver;
import e.h.a.a.k.c.restriction.RestrictionTask;
import e.h.a.a.k.schedule.Marker;
import app.cycle2.CyclePlanner;
import app.cycle2.RangeLoader;
import app.reminder.usecase.ReminderTypeUseCase;
import app.settings2.SettingsStore;
import app.settings.task.SettingsReadTask;
import app.log.tags.Tracked;
import app.cycle.notes.TypesQuery;

public class ProvidersModule {
    /**
     * The RestrictionSaver is taken as an argument rather than built here, so the caller decides
     * which instance the task receives.
     */
    public RestrictionTask provideLocalDataSource(Storage cacheConfig, ContextHolder cacheClock, RestrictionSaver cacheStrategy) {
        return new RestrictionTask(cacheConfig, cacheClock, cacheStrategy);
    }

    public RestrictionSaver provideCacheStrategy(Storage cacheConfig, ContextHolder cacheClock) {
        return new RestrictionSaver(cacheConfig, cacheClock);
    }

    public RangeLoader provideDataStore(Marker context, Clock preferences, CycleBuilder config) {
        return new RangeLoader(context, preferences, config);
    }

    /**
     * Shares the Marker and Clock arguments with provideDataStore and differs only in the third
     * argument.
     */
    public CyclePlanner provideRemoteDataStore(Marker context, Clock preferences, ReminderTypeUseCase apiService) {
        return new CyclePlanner(context, preferences,apiService);
    }

    public TypesQuery provideNetworkInfo(Tracked networkSource) {
        return new TypesQuery(networkSource);
    }

    public SettingsReadTask provideAnalyzer(SettingsStore analyzerConfig) {
        return new SettingsReadTask(analyzerConfig);
    }

    public CalendarPresenter provideMainInteractor(CyclePlanner remoteDataStore, SettingsReadTask analyzer, RestrictionTask localDataSource,
                                                   RangeLoader dataStore, AnalyticsEventSender cacheStrategy,
                                                   TypesQuery networkInfo, Clock preferences) {
        // The constructor receives the arguments in a different order from this method's:
        // dataStore, networkInfo, localDataSource, remoteDataStore, cacheStrategy, analyzer,
        // preferences.
        return new CalendarPresenter(dataStore, networkInfo, localDataSource, remoteDataStore, cacheStrategy, analyzer, preferences);
    }
}

package app.di;

import android.app.Application;

import app.calendar.di.CalendarModule;
import app.calendar.di.CalendarModule_ProvideCalendarPresenterFactory;
import app.calendar.di.CalendarModule_ProvideGetSettingsUseCaseFactory;
import app.calendar.di.CalendarModule_ProvideLoadCalendarUseCaseFactory;
import app.calendar.di.CalendarModule_ProvideLoadTagsUseCaseFactory;
import app.calendar.di.CalendarModule_ProvideRestrictionSaverFactory;
import app.calendar.di.CalendarModule_ProvideRestrictionTaskFactory;
import app.calendar.di.CalendarModule_ProvideUpdateCycleUseCaseFactory;
import app.calendar.presenter.CalendarPresenter;
import app.calendar.ui.CalendarFragment;
import analytics.activation.AnalyticsEventSender;
import app.log.tags.Tracked;
import app.core.cycle.usecase.ClearCyclesUseCase;
import app.core.cycle.usecase.GetCycleSettingsUseCase;
import app.core.cycle.usecase.GetPredictionsUseCase;
import app.core.cycle.usecase.LoadCalendarUseCase;
import app.core.cycle.usecase.PredictCyclesUseCase;
import app.core.cycle.usecase.SaveCycleSettingsUseCase;
import app.core.cycle.usecase.UpdateCycleUseCase;
import app.core.data.PreferenceStore;
import app.domain.usecase.time.Clock;
import app.core.export.ExportManager;
import app.core.export.usecase.ExportUseCase;
import app.core.reminder.ReminderRepository;
import app.core.reminder.ReminderScheduler;
import app.core.reminder.usecase.GetRemindersUseCase;
import app.core.reminder.usecase.NotifyReminderUseCase;
import app.core.reminder.usecase.ScheduleRemindersUseCase;
import app.core.reminder.usecase.UpdateRemindersUseCase;
import e.h.a.a.k.c.restriction.RestrictionSaver;
import e.h.a.a.k.c.restriction.RestrictionTask;
import app.core.security.SecureStorage;
import app.core.security.usecase.FingerprintUseCase;
import app.core.security.usecase.GetPinUseCase;
import app.core.security.usecase.PinStateUseCase;
import app.core.security.usecase.RemovePinUseCase;
import app.core.security.usecase.SavePinUseCase;
import app.core.security.usecase.VerifyPinUseCase;
import app.core.settings.SettingsRepository;
import app.core.settings.usecase.GetSettingsUseCase;
import app.core.settings.usecase.UpdateSettingsUseCase;
import app.notes.model.TagStore;
import app.core.tags.usecase.LoadTagsUseCase;
import app.core.tracking.TrackingClient;
import e.h.a.a.k.schedule.Marker;
import app.core.tracking.usecase.TrackingSessionUseCase;
import app.core.tracking.usecase.TrackingUseCase;
import app.data.local.cycle.CycleDao;
import app.data.local.cycle.CycleDataSource;
import app.firsttime.di.FirstTimeModule;
import app.firsttime.di.FirstTimeModule_ProvideFirstTimePresenterFactory;
import app.firsttime.di.FirstTimeModule_ProvideSavePinUseCaseFactory;
import app.firsttime.di.FirstTimeModule_ProvideSecureStorageFactory;
import app.firsttime.di.FirstTimeModule_ProvideStepViewFactoryFactory;
import app.firsttime.di.FirstTimeModule_ProvideUpdateCycleUseCaseFactory;
import app.firsttime.di.FirstTimeModule_ProvideUpdateRemindersUseCaseFactory;
import app.firsttime.di.FirstTimeModule_ProvideUpdateSettingsUseCaseFactory;
import app.firsttime.presenter.FirstTimePresenter;
import app.firsttime.ui.StepViewFactory;
import app.main.di.MainModule;
import app.main.di.MainModule_ProvideExportUseCaseFactory;
import app.main.di.MainModule_ProvideGetSettingsUseCaseFactory;
import app.main.di.MainModule_ProvideMainPresenterFactory;
import app.main.di.MainModule_ProvideTrackingSessionUseCaseFactory;
import app.main.di.MainModule_ProvideTrackingUseCaseFactory;
import app.main.presenter.MainPresenter;
import app.notify.NotificationHelper;
import app.notify.di.NotifyModule;
import app.notify.di.NotifyModule_ProvideNotifyReminderUseCaseFactory;
import app.pin.PinLock;
import app.pin.di.PinModule;
import app.pin.di.PinModule_ProvideFingerprintUseCaseFactory;
import app.pin.di.PinModule_ProvidePinPresenterFactory;
import app.pin.di.PinModule_ProvidePinStateUseCaseFactory;
import app.pin.di.PinModule_ProvideSecureStorageFactory;
import app.pin.di.PinModule_ProvideVerifyPinUseCaseFactory;
import app.pin.presenter.PinPresenter;
import app.pin.ui.PinFragment;
import app.settings.di.SettingsModule;
import app.settings.di.SettingsModule_ProvideClearCyclesUseCaseFactory;
import app.settings.di.SettingsModule_ProvideFingerprintUseCaseFactory;
import app.settings.di.SettingsModule_ProvideGetRemindersUseCaseFactory;
import app.settings.di.SettingsModule_ProvideGetSettingsUseCaseFactory;
import app.settings.di.SettingsModule_ProvideRemovePinUseCaseFactory;
import app.settings.di.SettingsModule_ProvideSavePinUseCaseFactory;
import app.settings.di.SettingsModule_ProvideSecureStorageFactory;
import app.settings.di.SettingsModule_ProvideSettingsPresenterFactory;
import app.settings.di.SettingsModule_ProvideUpdateRemindersUseCaseFactory;
import app.settings.di.SettingsModule_ProvideUpdateSettingsUseCaseFactory;
import app.settings.presenter.SettingsPresenter;

import com.jalroro.pregnancy.periodtracker.PeriodCalendarApp;
import com.jalroro.pregnancy.periodtracker.data.db.AppDatabase;
import com.jalroro.pregnancy.periodtracker.firsttime.ui.FirstTimeActivity;
import com.jalroro.pregnancy.periodtracker.mainui.ui.MainActivity;
import com.jalroro.pregnancy.periodtracker.notifyy.NotifyIntentService;
import com.jalroro.pregnancy.periodtracker.settings.ui.AppSettingsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph of the app. Every binding wrapped in DoubleCheck here is created at most once
 * per DaggerAppComponent and then shared by all subcomponents, because the inner subcomponent
 * classes read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
    public Provider<Application> applicationProvider;

    public Provider<TrackingClient> trackingClientProvider;

    public Application application;

    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<AnalyticsEventSender> analyticsProvider;

    public Provider<CycleDao> cycleDaoProvider;

    public Provider<Clock> preferencesComponent;

    public Provider<PreferenceStore> preferenceStoreProvider;

    public Provider<SettingsRepository> settingsRepositoryProvider;

    public Provider<GetCycleSettingsUseCase> getCycleSettingsUseCaseProvider;

    public Provider<SaveCycleSettingsUseCase> saveCycleSettingsUseCaseProvider;

    public Provider<CycleDataSource> cycleDataSourceProvider;

    public Provider<Tracked> alarmComponent;

    public Provider<PredictCyclesUseCase> predictCyclesUseCaseProvider;

    public Provider<GetPredictionsUseCase> getPredictionsUseCaseProvider;

    public Provider<FirstTimeActivityInjector.Builder> firstTimeBuilderProvider;

    public Provider<MainActivityInjector.Builder> mainBuilderProvider;

    public Provider<AppSettingsActivityInjector.Builder>
        appSettingsBuilderProvider;

    public Provider<GetPinUseCase> getPinUseCaseProvider;

    public Provider<PinLock> pinLockProvider;

    public Provider<NotifyServiceInjector.Builder> serviceBuilderProvider;

    public Provider<ExportManager> exportManagerProvider;

    public Provider<TagStore> repositoryComponent2;

    public Provider<NotificationHelper> notificationHelperProvider;

    public Provider<ReminderRepository> reminderRepositoryProvider;

    public Provider<ReminderScheduler> reminderSchedulerProvider;

    public Provider<Marker> calendarRepositoryComponent2;

    public Provider<ScheduleRemindersUseCase> scheduleRemindersUseCaseProvider;

    public Provider<FeatureInjector.Builder> fragmentBuilderProvider;

    public Provider<ArticleInjector.Builder> activityBuilderProvider;

    /**
     * Construction only wires providers together. Nothing is built until something calls get() on
     * a provider.
     */
    public DaggerAppComponent(AppComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Order matters here. Each factory receives the provider fields as they are at that moment, so
     * a provider must be assigned before any line that passes it on. Moving the
     * appDatabaseProvider assignment below analyticsProvider, for example, would hand a null
     * provider to that factory. Module fields from the builder are passed as they are, and no
     * default is created when one is null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentBuilder builder) {
        // Every get() on applicationProvider returns the Application given to the builder.
        this.applicationProvider = InstanceFactory.create(builder.seedInstance);
        // calendarRepositoryComponent2 is built from this provider, and the main subcomponent's
        // tracking session use case also takes it, so it is assigned first.
        this.trackingClientProvider = DoubleCheck.provider(
            new AppModule_ProvideTrackingClientFactory(
                builder.appModule, applicationProvider));
        this.application = builder.seedInstance;
        // Analytics, the cycle DAO, the tag store and the reminder repository all derive from this
        // one provider, so they share a single database instance.
        this.appDatabaseProvider = DoubleCheck.provider(
            new DatabaseModule_ProvideAppDatabaseFactory(
                builder.databaseModule, applicationProvider));
        this.analyticsProvider = DoubleCheck.provider(
            new DatabaseModule_ProvideAnalyticsEventSenderFactory(
                builder.databaseModule, appDatabaseProvider));
        this.cycleDaoProvider = DoubleCheck.provider(
            new DatabaseModule_ProvideCycleDaoFactory(
                builder.databaseModule, appDatabaseProvider));
        // preferencesComponent holds the Clock binding. It must exist before
        // cycleDataSourceProvider and the prediction use cases that take it.
        this.preferencesComponent = DoubleCheck.provider(
            new DatabaseModule_ProvideClockFactory(builder.databaseModule));
        this.preferenceStoreProvider = DoubleCheck.provider(
            new DatabaseModule_ProvidePreferenceStoreFactory(
                builder.databaseModule, applicationProvider));
        this.settingsRepositoryProvider = DoubleCheck.provider(
            new DatabaseModule_ProvideSettingsRepositoryFactory(
                builder.databaseModule, preferenceStoreProvider));
        this.getCycleSettingsUseCaseProvider = DoubleCheck.provider(
            new RepositoryModule_ProvideGetCycleSettingsUseCaseFactory(
                builder.repositoryModule, settingsRepositoryProvider));
        this.saveCycleSettingsUseCaseProvider = DoubleCheck.provider(
            new RepositoryModule_ProvideSaveCycleSettingsUseCaseFactory(
                builder.repositoryModule, settingsRepositoryProvider));
        // Needs the Clock, the DAO and both cycle-settings use cases, so it comes after all four.
        this.cycleDataSourceProvider = DoubleCheck.provider(
            new DatabaseModule_ProvideCycleDataSourceFactory(
                builder.databaseModule, preferencesComponent, cycleDaoProvider,
                getCycleSettingsUseCaseProvider, saveCycleSettingsUseCaseProvider));
        this.alarmComponent = DoubleCheck.provider(
            new DatabaseModule_ProvideTrackedFactory(
                builder.databaseModule, cycleDaoProvider, cycleDataSourceProvider));
        // Chain is DAO, then data source, then alarmComponent, then this, then getPredictions;
        // each step must be assigned before the next.
        this.predictCyclesUseCaseProvider = DoubleCheck.provider(
            new RepositoryModule_ProvidePredictCyclesUseCaseFactory(
                builder.repositoryModule, alarmComponent, preferencesComponent,
                getCycleSettingsUseCaseProvider));
        this.getPredictionsUseCaseProvider = DoubleCheck.provider(
            new RepositoryModule_ProvideGetPredictionsUseCaseFactory(
                builder.repositoryModule, preferencesComponent,
                predictCyclesUseCaseProvider));
        // Builder providers are not memoized, so each get() returns a fresh builder. Every
        // injected activity, fragment or service therefore gets its own subcomponent and its own
        // seed. Wrapping these in DoubleCheck would reuse one builder and its seed across
        // instances.
        this.firstTimeBuilderProvider =
            new Provider<FirstTimeActivityInjector.Builder>() {
                @Override
                public FirstTimeActivityInjector.Builder get() {
                    return new FirstTimeActivitySubcomponentBuilder();
                }
            };

        this.mainBuilderProvider =
            new Provider<MainActivityInjector.Builder>() {
                @Override
                public MainActivityInjector.Builder get() {
                    return new MainActivitySubcomponentBuilder();
                }
            };
    
        this.appSettingsBuilderProvider =
            new Provider<AppSettingsActivityInjector.Builder>() {
                @Override
                public AppSettingsActivityInjector.Builder get() {
                    return new AppSettingsActivitySubcomponentBuilder();
                }
            };

        // GetPinUseCase and PinLock are app-scoped, so the PinLock set on the application in
        // inject() is the same object every later get() returns.
        this.getPinUseCaseProvider = DoubleCheck.provider(
            new RepositoryModule_ProvideGetPinUseCaseFactory(
                builder.repositoryModule, settingsRepositoryProvider));
        this.pinLockProvider = DoubleCheck.provider(
            new RepositoryModule_ProvidePinLockFactory(
                builder.repositoryModule, getPinUseCaseProvider));
    
        this.serviceBuilderProvider =
            new Provider<NotifyServiceInjector.Builder>() {
                @Override
                public NotifyServiceInjector.Builder get() {
                    return new NotifyIntentServiceSubcomponentBuilder();
                }
            };

        this.exportManagerProvider = DoubleCheck.provider(
            new RepositoryModule_ProvideExportManagerFactory(
                builder.repositoryModule, preferenceStoreProvider));
        this.repositoryComponent2 = DoubleCheck.provider(
            new DatabaseModule_ProvideTagStoreFactory(
                builder.databaseModule, appDatabaseProvider));
        this.notificationHelperProvider = DoubleCheck.provider(
            new RepositoryModule_ProvideNotificationHelperFactory(
                builder.repositoryModule, applicationProvider));
        this.reminderRepositoryProvider = DoubleCheck.provider(
            new DatabaseModule_ProvideReminderRepositoryFactory(
                builder.databaseModule, appDatabaseProvider));
        this.reminderSchedulerProvider = DoubleCheck.provider(
            new RepositoryModule_ProvideReminderSchedulerFactory(
                builder.repositoryModule, applicationProvider));
        this.calendarRepositoryComponent2 = DoubleCheck.provider(
            new AppModule_ProvideMarkerFactory(
                builder.appModule, trackingClientProvider));
        // The calendar, first-time, settings and notify subcomponents all take this provider, so
        // they all see one ScheduleRemindersUseCase.
        this.scheduleRemindersUseCaseProvider = DoubleCheck.provider(
            new RepositoryModule_ProvideScheduleRemindersUseCaseFactory(
                builder.repositoryModule, reminderSchedulerProvider));
    
        this.fragmentBuilderProvider =
            new Provider<FeatureInjector.Builder>() {
                @Override
                public FeatureInjector.Builder get() {
                    return new PinFragmentSubcomponentBuilder();
                }
            };
    
        this.activityBuilderProvider =
            new Provider<ArticleInjector.Builder>() {
                @Override
                public ArticleInjector.Builder get() {
                    return new CalendarFragmentSubcomponentBuilder();
                }
            };
    
    }

    /**
     * Fills the application's injectors. An activity or service class with no entry in these maps
     * has no factory, so the dispatching injector cannot inject it. A new injectable activity or
     * service needs an entry here.
     */
    @Override
    public void inject(PeriodCalendarApp instance) {
        // capacity sized for three entries
        Map activityInjectorFactories = new LinkedHashMap<>((int) (3 / 0.75F + 1.0F));
        activityInjectorFactories.put(FirstTimeActivity.class, firstTimeBuilderProvider);
        activityInjectorFactories.put(MainActivity.class, mainBuilderProvider);
        activityInjectorFactories.put(AppSettingsActivity.class, appSettingsBuilderProvider);
        // The dispatching injector receives a read-only view, so entries cannot be added or
        // removed through it.
        Map activityInjectors = activityInjectorFactories.size() != 0
            ? Collections.unmodifiableMap(activityInjectorFactories)
            : Collections.emptyMap();
        instance.activityInjector =
            DispatchingAndroidInjector_Factory.newInstance(activityInjectors, Collections.emptyMap());
        // Calling get() here builds the PinLock, and with it GetPinUseCase, SettingsRepository and
        // PreferenceStore, when the application is injected rather than on first use.
        instance.pinLock = pinLockProvider.get();
        // NotifyIntentService is the only service registered here, and singletonMap stays fixed at
        // that one entry.
        Map serviceInjectors = Collections.singletonMap(NotifyIntentService.class, serviceBuilderProvider);
        instance.serviceInjector =
            DispatchingAndroidInjector_Factory.newInstance(serviceInjectors, Collections.emptyMap());
    }

    /**
     * These getters return the app-scoped instances. Repeated calls return the same object for the
     * lifetime of this component.
     */
    @Override
    public AnalyticsEventSender getAnalytics() {
        return analyticsProvider.get();
    }

    @Override
    public Tracked getAlarmScheduler() {
        return alarmComponent.get();
    }

    @Override
    public Clock getPreferences() {
        return preferencesComponent.get();
    }

    @Override
    public TagStore getRepository() {
        return repositoryComponent2.get();
    }

    @Override
    public Marker getCalendarRepository() {
        return calendarRepositoryComponent2.get();
    }

    /**
     * Builds the injector for one CalendarFragment. It is an inner class so its subcomponent can
     * read the outer app-scoped providers.
     */
    public final class CalendarFragmentSubcomponentBuilder extends ArticleInjector.Builder {
        public CalendarModule calendarModule;

        public CalendarFragment seedInstance;

        /**
         * When no module was set, a new CalendarModule is used. The fragment must be seeded first,
         * or build() throws IllegalStateException.
         */
        @Override
        public AndroidInjector<CalendarFragment> build() {
            if (calendarModule == null) {
                calendarModule = new CalendarModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(CalendarFragment.class.getCanonicalName() + " must be set");
            }
            return new CalendarFragmentSubcomponentImpl(this);
        }

        /**
         * A null fragment fails here with NullPointerException and never reaches build().
         */
        @Override
        public void seedInstance(CalendarFragment instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            seedInstance = instance;
        }
    }

    public final class CalendarFragmentSubcomponentImpl implements ArticleInjector {
        public Provider<LoadCalendarUseCase> loadCalendarUseCaseProvider;

        public Provider<LoadTagsUseCase> loadTagsUseCaseProvider;

        public Provider<RestrictionSaver> restrictionSaverProvider;

        public Provider<RestrictionTask> restrictionTaskProvider;

        public Provider<UpdateCycleUseCase> updateCycleUseCaseProvider;

        public Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

        public Provider<CalendarPresenter> calendarPresenterProvider;

        /**
         * These providers are memoized per subcomponent, so each injected fragment gets one
         * CalendarPresenter. The app-level providers it reads (Clock, settings repository,
         * prediction use cases) stay shared across fragments. The presenter is assigned last
         * because it takes the providers above it.
         */
        public CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {
            loadCalendarUseCaseProvider = DoubleCheck.provider(
                new CalendarModule_ProvideLoadCalendarUseCaseFactory(builder.calendarModule,
                    alarmComponent, preferencesComponent, getPredictionsUseCaseProvider));
            loadTagsUseCaseProvider = DoubleCheck.provider(
                new CalendarModule_ProvideLoadTagsUseCaseFactory(builder.calendarModule,
                    repositoryComponent2));
            restrictionSaverProvider = DoubleCheck.provider(
                new CalendarModule_ProvideRestrictionSaverFactory(builder.calendarModule,
                    preferenceStoreProvider, exportManagerProvider));
            restrictionTaskProvider = DoubleCheck.provider(
                new CalendarModule_ProvideRestrictionTaskFactory(builder.calendarModule,
                    preferenceStoreProvider, exportManagerProvider, restrictionSaverProvider));
            updateCycleUseCaseProvider = DoubleCheck.provider(
                new CalendarModule_ProvideUpdateCycleUseCaseFactory(builder.calendarModule,
                    alarmComponent, preferencesComponent, scheduleRemindersUseCaseProvider));
            getSettingsUseCaseProvider = DoubleCheck.provider(
                new CalendarModule_ProvideGetSettingsUseCaseFactory(builder.calendarModule,
                    settingsRepositoryProvider));
            calendarPresenterProvider = DoubleCheck.provider(
                new CalendarModule_ProvideCalendarPresenterFactory(builder.calendarModule,
                    loadCalendarUseCaseProvider, loadTagsUseCaseProvider, restrictionTaskProvider,
                    updateCycleUseCaseProvider, calendarRepositoryComponent2,
                    getSettingsUseCaseProvider, preferencesComponent));
        }

        @Override
        public void inject(CalendarFragment instance) {
            // dateUtils receives the app-wide Clock, the same instance the presenter gets through
            // preferencesComponent.
            instance.dateUtils = preferencesComponent.get();
            instance.presenter = calendarPresenterProvider.get();
        }
    }

    public final class PinFragmentSubcomponentBuilder extends FeatureInjector.Builder {
        public PinModule pinModule;

        public PinFragment seedInstance;

        @Override
        public AndroidInjector<PinFragment> build() {
            if (pinModule == null) {
                pinModule = new PinModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(PinFragment.class.getCanonicalName() + " must be set");
            }
            return new PinFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PinFragment instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            seedInstance = instance;
        }
    }

    public final class PinFragmentSubcomponentImpl implements FeatureInjector {
        public Provider<PinStateUseCase> pinStateUseCaseProvider;

        public Provider<SecureStorage> secureStorageProvider;

        public Provider<FingerprintUseCase> fingerprintUseCaseProvider;

        public Provider<VerifyPinUseCase> verifyPinUseCaseProvider;

        public Provider<PinPresenter> pinPresenterProvider;

        /**
         * SecureStorage is scoped to this subcomponent, so each PinFragment gets its own, separate
         * from those built for the settings and first-time screens.
         */
        public PinFragmentSubcomponentImpl(PinFragmentSubcomponentBuilder builder) {
            pinStateUseCaseProvider = DoubleCheck.provider(
                new PinModule_ProvidePinStateUseCaseFactory(builder.pinModule,
                    settingsRepositoryProvider));
            secureStorageProvider = DoubleCheck.provider(
                new PinModule_ProvideSecureStorageFactory(builder.pinModule, applicationProvider));
            fingerprintUseCaseProvider = DoubleCheck.provider(
                new PinModule_ProvideFingerprintUseCaseFactory(builder.pinModule,
                    settingsRepositoryProvider, secureStorageProvider));
            // Takes both secure storage and the fingerprint use case, so those two are assigned
            // first.
            verifyPinUseCaseProvider = DoubleCheck.provider(
                new PinModule_ProvideVerifyPinUseCaseFactory(builder.pinModule,
                    secureStorageProvider, fingerprintUseCaseProvider));
            pinPresenterProvider = DoubleCheck.provider(
                new PinModule_ProvidePinPresenterFactory(builder.pinModule,
                    pinStateUseCaseProvider, verifyPinUseCaseProvider));
        }

        @Override
        public void inject(PinFragment instance) {
            instance.presenter = pinPresenterProvider.get();
        }
    }

    public final class MainActivitySubcomponentBuilder extends MainActivityInjector.Builder {
        public MainModule mainModule;

        public MainActivity seedInstance;

        @Override
        public AndroidInjector<MainActivity> build() {
            if (mainModule == null) {
                mainModule = new MainModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainActivity instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            seedInstance = instance;
        }
    }

    public final class MainActivitySubcomponentImpl implements MainActivityInjector {
        public Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

        public Provider<TrackingUseCase> trackingUseCaseProvider;

        public Provider<ExportUseCase> exportUseCaseProvider;

        public Provider<TrackingSessionUseCase> trackingSessionUseCaseProvider;

        public Provider<MainPresenter> mainPresenterProvider;

        /**
         * The GetSettingsUseCase built here is a different instance from those in the calendar and
         * settings subcomponents, although all of them read the same SettingsRepository.
         */
        public MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            getSettingsUseCaseProvider = DoubleCheck.provider(
                new MainModule_ProvideGetSettingsUseCaseFactory(builder.mainModule,
                    settingsRepositoryProvider));
            trackingUseCaseProvider = DoubleCheck.provider(
                new MainModule_ProvideTrackingUseCaseFactory(builder.mainModule,
                    calendarRepositoryComponent2, settingsRepositoryProvider));
            exportUseCaseProvider = DoubleCheck.provider(
                new MainModule_ProvideExportUseCaseFactory(builder.mainModule, exportManagerProvider));
            trackingSessionUseCaseProvider = DoubleCheck.provider(
                new MainModule_ProvideTrackingSessionUseCaseFactory(builder.mainModule,
                    trackingClientProvider, preferenceStoreProvider, preferencesComponent));
            mainPresenterProvider = DoubleCheck.provider(
                new MainModule_ProvideMainPresenterFactory(builder.mainModule,
                    preferencesComponent, getSettingsUseCaseProvider, calendarRepositoryComponent2,
                    trackingUseCaseProvider, exportUseCaseProvider, trackingSessionUseCaseProvider));
        }

        /**
         * The fragment entries point at the app-level builder providers. PinFragment and
         * CalendarFragment subcomponents are therefore children of the app component, not of this
         * activity's subcomponent, and cannot see MainPresenter or the use cases scoped here.
         */
        @Override
        public void inject(MainActivity instance) {
            // Capacity 3 gives a table of 4 with a threshold of 3, which holds the two entries
            // below without resizing.
            Map fragmentInjectorFactories = new LinkedHashMap<>(3);
            fragmentInjectorFactories.put(PinFragment.class, fragmentBuilderProvider);
            fragmentInjectorFactories.put(CalendarFragment.class, activityBuilderProvider);
            Map fragmentInjectors = fragmentInjectorFactories.size() != 0
                ? Collections.unmodifiableMap(fragmentInjectorFactories)
                : Collections.emptyMap();
            instance.fragmentInjector =
                new f.b.b<>(DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors, Collections.emptyMap()));
            instance.presenter = mainPresenterProvider.get();
        }
    }

    public final class AppSettingsActivitySubcomponentBuilder extends AppSettingsActivityInjector.Builder {
        public SettingsModule settingsModule;

        public AppSettingsActivity seedInstance;

        @Override
        public AndroidInjector<AppSettingsActivity> build() {
            if (settingsModule == null) {
                settingsModule = new SettingsModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(AppSettingsActivity.class.getCanonicalName() + " must be set");
            }
            return new AppSettingsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AppSettingsActivity instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            seedInstance = instance;
        }
    }

    public final class AppSettingsActivitySubcomponentImpl implements AppSettingsActivityInjector {
        public Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

        public Provider<GetRemindersUseCase> getRemindersUseCaseProvider;

        public Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider;

        public Provider<UpdateRemindersUseCase> updateRemindersUseCaseProvider;

        public Provider<ClearCyclesUseCase> clearCyclesUseCaseProvider;

        public Provider<SecureStorage> secureStorageProvider;

        public Provider<SavePinUseCase> savePinUseCaseProvider;

        public Provider<RemovePinUseCase> removePinUseCaseProvider;

        public Provider<FingerprintUseCase> fingerprintUseCaseProvider;

        public Provider<SettingsPresenter> settingsPresenterProvider;

        /**
         * The save-PIN, remove-PIN and fingerprint use cases all take this subcomponent's one
         * secureStorageProvider, so within one AppSettingsActivity they share a SecureStorage.
         */
        public AppSettingsActivitySubcomponentImpl(
                AppSettingsActivitySubcomponentBuilder builder) {
            getSettingsUseCaseProvider = DoubleCheck.provider(
                new SettingsModule_ProvideGetSettingsUseCaseFactory(builder.settingsModule,
                    settingsRepositoryProvider));
            getRemindersUseCaseProvider = DoubleCheck.provider(
                new SettingsModule_ProvideGetRemindersUseCaseFactory(builder.settingsModule,
                    reminderRepositoryProvider));
            updateSettingsUseCaseProvider = DoubleCheck.provider(
                new SettingsModule_ProvideUpdateSettingsUseCaseFactory(builder.settingsModule,
                    settingsRepositoryProvider));
            updateRemindersUseCaseProvider = DoubleCheck.provider(
                new SettingsModule_ProvideUpdateRemindersUseCaseFactory(builder.settingsModule,
                    reminderRepositoryProvider));
            clearCyclesUseCaseProvider = DoubleCheck.provider(
                new SettingsModule_ProvideClearCyclesUseCaseFactory(builder.settingsModule,
                    alarmComponent));
            secureStorageProvider = DoubleCheck.provider(
                new SettingsModule_ProvideSecureStorageFactory(builder.settingsModule,
                    applicationProvider));
            savePinUseCaseProvider = DoubleCheck.provider(
                new SettingsModule_ProvideSavePinUseCaseFactory(builder.settingsModule,
                    settingsRepositoryProvider, calendarRepositoryComponent2, secureStorageProvider));
            removePinUseCaseProvider = DoubleCheck.provider(
                new SettingsModule_ProvideRemovePinUseCaseFactory(builder.settingsModule,
                    settingsRepositoryProvider, calendarRepositoryComponent2, secureStorageProvider));
            fingerprintUseCaseProvider = DoubleCheck.provider(
                new SettingsModule_ProvideFingerprintUseCaseFactory(builder.settingsModule,
                    settingsRepositoryProvider, secureStorageProvider));
            // Must come last: it takes every provider above, plus the app-level
            // schedule-reminders, Marker and Clock bindings.
            settingsPresenterProvider = DoubleCheck.provider(
                new SettingsModule_ProvideSettingsPresenterFactory(builder.settingsModule,
                    getSettingsUseCaseProvider, getRemindersUseCaseProvider,
                    updateSettingsUseCaseProvider, updateRemindersUseCaseProvider,
                    scheduleRemindersUseCaseProvider, clearCyclesUseCaseProvider,
                    calendarRepositoryComponent2, savePinUseCaseProvider, preferencesComponent,
                    removePinUseCaseProvider, fingerprintUseCaseProvider));
        }

        @Override
        public void inject(AppSettingsActivity instance) {
            // Same fragment map as in MainActivity, so fragments injected in this activity also
            // get app-level subcomponents.
            Map fragmentInjectorFactories = new LinkedHashMap<>(3);
            fragmentInjectorFactories.put(PinFragment.class, fragmentBuilderProvider);
            fragmentInjectorFactories.put(CalendarFragment.class, activityBuilderProvider);
            Map fragmentInjectors = fragmentInjectorFactories.size() != 0
                ? Collections.unmodifiableMap(fragmentInjectorFactories)
                : Collections.emptyMap();
            instance.fragmentInjector =
                DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors, Collections.emptyMap());
            instance.presenter = settingsPresenterProvider.get();
        }
    }

    public final class FirstTimeActivitySubcomponentBuilder extends FirstTimeActivityInjector.Builder {
        public FirstTimeModule firstTimeModule;

        public FirstTimeActivity seedInstance;

        @Override
        public AndroidInjector<FirstTimeActivity> build() {
            if (firstTimeModule == null) {
                firstTimeModule = new FirstTimeModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(FirstTimeActivity.class.getCanonicalName() + " must be set");
            }
            return new FirstTimeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FirstTimeActivity instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            seedInstance = instance;
        }
    }

    public final class FirstTimeActivitySubcomponentImpl implements FirstTimeActivityInjector {
        public Provider<UpdateSettingsUseCase> updateSettingsUseCaseProvider;

        public Provider<UpdateRemindersUseCase> updateRemindersUseCaseProvider;

        public Provider<UpdateCycleUseCase> updateCycleUseCaseProvider;

        public Provider<SecureStorage> secureStorageProvider;

        public Provider<SavePinUseCase> savePinUseCaseProvider;

        public Provider<FirstTimePresenter> firstTimePresenterProvider;

        public Provider<StepViewFactory> stepViewFactoryProvider;

        /**
         * UpdateCycleUseCase here is built from the same inputs as the calendar one, but it is a
         * separate instance scoped to this activity.
         */
        public FirstTimeActivitySubcomponentImpl(
                FirstTimeActivitySubcomponentBuilder builder) {
            updateSettingsUseCaseProvider = DoubleCheck.provider(
                new FirstTimeModule_ProvideUpdateSettingsUseCaseFactory(builder.firstTimeModule,
                    settingsRepositoryProvider));
            updateRemindersUseCaseProvider = DoubleCheck.provider(
                new FirstTimeModule_ProvideUpdateRemindersUseCaseFactory(builder.firstTimeModule,
                    reminderRepositoryProvider));
            updateCycleUseCaseProvider = DoubleCheck.provider(
                new FirstTimeModule_ProvideUpdateCycleUseCaseFactory(builder.firstTimeModule,
                    alarmComponent, preferencesComponent, scheduleRemindersUseCaseProvider));
            secureStorageProvider = DoubleCheck.provider(
                new FirstTimeModule_ProvideSecureStorageFactory(builder.firstTimeModule,
                    applicationProvider));
            savePinUseCaseProvider = DoubleCheck.provider(
                new FirstTimeModule_ProvideSavePinUseCaseFactory(builder.firstTimeModule,
                    settingsRepositoryProvider, calendarRepositoryComponent2, secureStorageProvider));
            firstTimePresenterProvider = DoubleCheck.provider(
                new FirstTimeModule_ProvideFirstTimePresenterFactory(builder.firstTimeModule,
                    updateSettingsUseCaseProvider, updateRemindersUseCaseProvider,
                    updateCycleUseCaseProvider, calendarRepositoryComponent2,
                    savePinUseCaseProvider, preferencesComponent));
            stepViewFactoryProvider = DoubleCheck.provider(
                new FirstTimeModule_ProvideStepViewFactoryFactory(builder.firstTimeModule,
                    preferencesComponent));
        }

        /**
         * Both fields come from this activity's subcomponent. The StepViewFactory and the
         * presenter share the app-wide Clock.
         */
        @Override
        public void inject(FirstTimeActivity instance) {
            instance.presenter = firstTimePresenterProvider.get();
            instance.stepViewFactory = stepViewFactoryProvider.get();
        }
    }

    public final class NotifyIntentServiceSubcomponentBuilder extends NotifyServiceInjector.Builder {
        public NotifyModule notifyModule;

        public NotifyIntentService seedInstance;

        @Override
        public AndroidInjector<NotifyIntentService> build() {
            if (notifyModule == null) {
                notifyModule = new NotifyModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(NotifyIntentService.class.getCanonicalName() + " must be set");
            }
            return new NotifyIntentServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NotifyIntentService instance) {
            if (instance == null) {
                throw new NullPointerException();
            }
            seedInstance = instance;
        }
    }

    public final class NotifyIntentServiceSubcomponentImpl implements NotifyServiceInjector {
        public Provider<NotifyReminderUseCase> notifyReminderUseCaseProvider;

        /**
         * Each injection builds a new subcomponent, so NotifyReminderUseCase is created again for
         * every service instance injected. The reminder repository and the scheduler stay
         * app-wide.
         */
        public NotifyIntentServiceSubcomponentImpl(
                NotifyIntentServiceSubcomponentBuilder builder) {
            notifyReminderUseCaseProvider = DoubleCheck.provider(
                new NotifyModule_ProvideNotifyReminderUseCaseFactory(builder.notifyModule,
                    reminderRepositoryProvider, scheduleRemindersUseCaseProvider));
        }

        @Override
        public void inject(NotifyIntentService instance) {
            instance.notifyReminderUseCase = notifyReminderUseCaseProvider.get();
        }
    }

    /**
     * Fill this before passing it to the DaggerAppComponent constructor. initialize() reads the
     * four fields once and does not keep the builder, so reassigning a field afterwards has no
     * effect. Unlike the subcomponent builders, nothing here substitutes a default for a null
     * module.
     */
    public static final class AppComponentBuilder implements ComponentMarker {
        public RepositoryModule repositoryModule;

        public DatabaseModule databaseModule;

        public AppModule appModule;

        public Application seedInstance;
    }
}

/*
 * Builds the app's object graph and injects objects into the Android entry points. The constructor
 * calls initialize, which wires every app-level provider field from the three modules and the
 * Application held by AppComponentBuilder. inject(PeriodCalendarApp) then installs dispatchers
 * that map FirstTimeActivity, MainActivity, AppSettingsActivity and NotifyIntentService to
 * builders of their own subcomponents. MainActivity and AppSettingsActivity in turn install
 * dispatchers for PinFragment and CalendarFragment. Every subcomponent is an inner class, so it
 * reads the outer providers directly, and anything it wraps in DoubleCheck lives once per
 * subcomponent instance.
 */
package app.di;

import android.app.Application;

import app.di.providers.ProvidersModule;
import app.di.providers.CalendarFragmentPresenterFactory;
import app.di.providers.SettingsReadTaskFactory;
import app.di.providers.RangeLoaderFactory;
import app.di.providers.TypesQueryFactory;
import app.di.providers.RestrictionSaverFactory;
import app.di.providers.RestrictionTaskFactory;
import app.di.providers.CyclePlannerFactory;
import app.calendar.sync.CalendarPresenter;
import app.calendar.ui.CalendarFragment;
import analytics.activation.AnalyticsEventSender;
import app.log.tags.Tracked;
import app.cycle2.ClearPendingTask;
import app.cycle2.AverageCycleLengthUseCase;
import app.cycle2.CycleBuilder;
import app.cycle2.RangeLoader;
import app.cycle2.CycleEntityProcessor;
import app.cycle2.AveragePeriodLengthUseCase;
import app.cycle2.CyclePlanner;
import e.h.a.a.k.usecase.Storage;
import app.domain.usecase.time.Clock;
import app.launch.ContextHolder;
import app.launch.task.LaunchCountIncrementer;
import app.reminder.ReminderHandle;
import app.reminder.ReminderListener;
import app.reminder.usecase.ReminderTypeMapper;
import app.reminder.usecase.ReminderQueryFunction;
import app.reminder.usecase.ReminderTypeUseCase;
import app.reminder.usecase.ReminderEntityCreator;
import e.h.a.a.k.c.restriction.RestrictionSaver;
import e.h.a.a.k.c.restriction.RestrictionTask;
import auth.AuthObserver;
import auth.verify.FingerprintAvailabilityCheck;
import auth.verify.PasswordSetCheck;
import auth.verify.ValidatePasswordUseCase;
import auth.verify.SaveFingerprintUseCase;
import auth.verify.SavePasswordUseCase;
import auth.verify.FingerprintAuthUseCase;
import app.settings2.SettingsStore;
import app.settings.task.SettingsReadTask;
import app.settings.task.SettingsUpdateTask;
import app.notes.model.TagStore;
import app.cycle.notes.TypesQuery;
import app.data.analytics.Trackable;
import e.h.a.a.k.schedule.Marker;
import analytics.activation.ActivationTracker;
import analytics.activation.UserInitializer;
import monthly.cache.EntryStore;
import monthly.cache.TimelineCache;
import app.di.modules.AppModule_ProvideFirstTimePresenterFactory;
import app.di.modules.AppModule_ProvideSavePasswordUseCaseFactory;
import app.di.modules.AppModule_ProvideAuthObserverFactory;
import app.di.modules.AppModule_ProvideStepViewFactoryFactory;
import app.di.modules.AppModule_ProvideCyclePlannerFactory;
import app.di.modules.AppModule_ProvideReminderEntityCreatorFactory;
import app.di.modules.AppModule_ProvideSettingsUpdateTaskFactory;
import app.firsttime.presenter.FirstTimePresenter;
import app.firsttime.ui.StepViewFactory;
import app.di.factory.DependencyFactory;
import app.di.factory.ProvideLaunchCountIncrementerFactory;
import app.di.factory.ProvideHandlerFactory;
import app.di.factory.ProvideCalendarPresenterFactory;
import app.di.factory.ProvideInteractorFactory;
import app.di.factory.ProvideActivationTrackerFactory;
import app.notification.NotificationChannelHelper;
import app.factory.PredictorFactory;
import app.factory.PredictorProvider;
import app.pin.flow.PinActivityController;
import app.pin.di.PinModule;
import app.pin.di.FingerprintAvailabilityCheckFactory;
import app.pin.di.PinPresenterFactory;
import app.pin.di.ValidatePasswordUseCaseFactory;
import app.pin.di.AuthObserverFactory;
import app.pin.di.FingerprintAuthUseCaseFactory;
import app.pin.presenter.PinPresenter;
import app.pin.ui.PinFragment;
import app.di.providers2.ProvideClearPendingTaskFactory;
import app.di.providers2.ProvideFingerprintAvailabilityCheckFactory;
import app.di.providers2.ProvideReminderTypeMapperFactory;
import app.di.providers2.ProvideSettingsReadTaskFactory;
import app.di.providers2.ProvideSaveFingerprintUseCaseFactory;
import app.di.providers2.ProvideSavePasswordUseCaseFactory;
import app.di.providers2.ProvideAuthObserverFactory;
import app.di.providers2.ProvideReminderEntityCreatorFactory;
import app.di.providers2.ProvideSettingsUpdateTaskFactory;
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
 * Keeps the app-level providers in public fields so the inner subcomponent classes and the getters
 * below can reach them. Code in this class assigns each field only once, in initialize.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Supplies the seeded Application. The database, the preference store, the tracking client,
     * the notification helper, the reminder scheduler and every AuthObserver factory are built
     * from it.
     */
    public h.a.a<Application> applicationProvider;

    /**
     * Holds the Trackable built from appModule. It feeds the analytics event sender and
     * MainActivity's ActivationTracker.
     */
    public h.a.a<Trackable> trackingClientProvider;

    public Application application;

    public Provider<AppDatabase> appDatabaseProvider;

    /**
     * Despite the field name, this holds the Tracked built by NoteStoreProvider over the database.
     * getNoteStore returns it, and the calendar screen's TypesQuery reads it.
     */
    public h.a.a<Tracked> analyticsProvider;

    public Provider<EntryStore> cycleDaoProvider;

    /**
     * Holds the Clock, which is built from databaseModule alone. It is the most widely shared
     * binding: the timeline cache, cycle processing, every presenter factory, the step view
     * factory and CalendarFragment's dateUtils all take it.
     */
    public h.a.a<Clock> preferencesComponent;

    public h.a.a<Storage> preferenceStoreProvider;

    public h.a.a<SettingsStore> settingsRepositoryProvider;

    public Provider<AverageCycleLengthUseCase> getCycleSettingsUseCaseProvider;

    public Provider<AveragePeriodLengthUseCase> saveCycleSettingsUseCaseProvider;

    /**
     * Holds the TimelineCache, which combines the clock, the cycle DAO and the two
     * settings-derived length use cases.
     */
    public Provider<TimelineCache> cycleDataSourceProvider;

    /**
     * Holds the Marker built over the cycle DAO and the timeline cache. getCalendarRepository
     * returns it, and the range loader, both cycle planners and the clear task read from it.
     */
    public h.a.a<Marker> alarmComponent;

    public Provider<CycleEntityProcessor> predictCyclesUseCaseProvider;

    public h.a.a<CycleBuilder> getPredictionsUseCaseProvider;

    /**
     * The anonymous Provider returns a new builder on every get() and caches nothing. Each builder
     * therefore yields a separate subcomponent with its own cached presenter.
     */
    public Provider<FirstTimeActivityInjector.Builder> firstTimeBuilderProvider;

    public Provider<MainActivityInjector.Builder> mainBuilderProvider;

    public Provider<AppSettingsActivityInjector.Builder>
        appSettingsBuilderProvider;

    public Provider<PasswordSetCheck> getPinUseCaseProvider;

    /**
     * Holds the PinActivityController, cached by DoubleCheck. inject hands the same controller to
     * the app as its lifecycle callbacks on every call.
     */
    public Provider<PinActivityController> pinLockProvider;

    public Provider<NotifyServiceInjector.Builder> serviceBuilderProvider;

    /**
     * Holds the ContextHolder built over the preference store. The restriction saver, the
     * restriction task and MainActivity's LaunchCountIncrementer take it.
     */
    public h.a.a<ContextHolder> exportManagerProvider;

    public Provider<TagStore> repositoryComponent2;

    public Provider<NotificationChannelHelper> notificationHelperProvider;

    public h.a.a<ReminderHandle> reminderRepositoryProvider;

    public Provider<ReminderListener> reminderSchedulerProvider;

    /**
     * Holds the AnalyticsEventSender built over the tracking client. getAnalytics returns it. The
     * calendar, main, settings and first-time presenters and the password and fingerprint save use
     * cases take it.
     */
    public h.a.a<AnalyticsEventSender> calendarRepositoryComponent2;

    /**
     * Holds the ReminderTypeUseCase built over the reminder scheduler. Both cycle planners, the
     * settings presenter and the notify service's ReminderQueryFunction share it.
     */
    public h.a.a<ReminderTypeUseCase> scheduleRemindersUseCaseProvider;

    /**
     * Despite the name, each get() returns a new PinFragment builder.
     */
    public Provider<FeatureInjector.Builder> fragmentBuilderProvider;

    /**
     * Despite the name, each get() returns a new CalendarFragment builder.
     */
    public Provider<ArticleInjector.Builder> activityBuilderProvider;

    /**
     * All wiring finishes before the constructor returns, so the getters and inject never see an
     * unassigned field. The builder is read only during this call and is not kept.
     */
    public DaggerAppComponent(AppComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * The assignment order is a dependency order. Each provider is constructed with references to
     * fields assigned above it, so moving a line above a provider it takes would capture null.
     * Modules are passed as the builder holds them; unlike the subcomponent builders, nothing here
     * creates a default module.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentBuilder builder) {
        // InstanceFactory hands back the seeded Application on each get(). The method reference
        // adapts that provider to the field's declared type.
        this.applicationProvider = InstanceFactory.create(builder.seedInstance)::get;
        this.trackingClientProvider = f.c.a.a(
            new TrackableProvider(
                builder.appModule, applicationProvider));
        this.application = builder.seedInstance;
        // Notes, the cycle DAO, the tag store and the reminder repository all derive from this
        // one provider, so they share a single database instance.
        this.appDatabaseProvider = DoubleCheck.provider(
            new AppDatabaseProvider(
                builder.databaseModule, applicationProvider));
        // Must follow appDatabaseProvider, since NoteStoreProvider takes it.
        this.analyticsProvider = f.c.a.a(
            new NoteStoreProvider(
                builder.databaseModule, appDatabaseProvider));
        // DoubleCheck caches the first EntryStore, so the timeline cache and the cycle repository
        // below receive the same instance.
        this.cycleDaoProvider = DoubleCheck.provider(
            new EntryStoreProvider(
                builder.databaseModule, appDatabaseProvider));
        // ClockProvider takes no other provider, so its position is constrained only by the
        // providers that take the clock.
        this.preferencesComponent = f.c.a.a(
            new ClockProvider(builder.databaseModule));
        this.preferenceStoreProvider = f.c.a.a(
            new PreferenceStoreProvider(
                builder.databaseModule, applicationProvider));
        // Must follow preferenceStoreProvider. Many bindings read this settings store: both length
        // use cases, the PIN check, and the settings, password and fingerprint tasks in the
        // subcomponents.
        this.settingsRepositoryProvider = f.c.a.a(
            new SettingsStoreProvider(
                builder.databaseModule, preferenceStoreProvider));
        // Despite the field name, this caches an AverageCycleLengthUseCase read from the settings
        // store.
        this.getCycleSettingsUseCaseProvider = DoubleCheck.provider(
            new AverageCycleLengthUseCaseProvider(
                builder.repositoryModule, settingsRepositoryProvider));
        // Despite the field name, this caches an AveragePeriodLengthUseCase read from the settings
        // store.
        this.saveCycleSettingsUseCaseProvider = DoubleCheck.provider(
            new AveragePeriodLengthUseCaseProvider(
                builder.repositoryModule, settingsRepositoryProvider));
        // Needs the clock, the cycle DAO and both length use cases above. DoubleCheck keeps one
        // cache for the whole component.
        this.cycleDataSourceProvider = DoubleCheck.provider(
            new TimelineCacheProvider(
                builder.databaseModule, preferencesComponent, cycleDaoProvider,
                getCycleSettingsUseCaseProvider, saveCycleSettingsUseCaseProvider));
        // Must follow both cycleDaoProvider and cycleDataSourceProvider, because
        // CycleRepositoryProvider takes both.
        this.alarmComponent = f.c.a.a(
            new CycleRepositoryProvider(
                builder.databaseModule, cycleDaoProvider, cycleDataSourceProvider));
        // Combines the Marker, the clock and the cycle length use case. It is cached, so the
        // CycleBuilder provider below always works against one processor.
        this.predictCyclesUseCaseProvider = DoubleCheck.provider(
            new CycleEntityProcessorProvider(
                builder.repositoryModule, alarmComponent, preferencesComponent,
                getCycleSettingsUseCaseProvider));
        // The calendar screen's RangeLoader reads the predicted cycles built here.
        this.getPredictionsUseCaseProvider = f.c.a.a(
            new CycleBuilderProvider(
                builder.repositoryModule, preferencesComponent,
                predictCyclesUseCaseProvider));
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

        // Must precede pinLockProvider, because PinActivityController is built from this
        // PasswordSetCheck.
        this.getPinUseCaseProvider = DoubleCheck.provider(
            new PasswordSetCheckProvider(
                builder.repositoryModule, settingsRepositoryProvider));
        this.pinLockProvider = DoubleCheck.provider(
            new PinActivityControllerProvider(
                builder.repositoryModule, getPinUseCaseProvider));
    
        this.serviceBuilderProvider =
            new Provider<NotifyServiceInjector.Builder>() {
                @Override
                public NotifyServiceInjector.Builder get() {
                    return new NotifyIntentServiceSubcomponentBuilder();
                }
            };

        // Assigned well after preferenceStoreProvider, its only input, and before the calendar and
        // main subcomponents can be built, since they take it.
        this.exportManagerProvider = f.c.a.a(
            new LaunchCountStoreProvider(
                builder.repositoryModule, preferenceStoreProvider));
        // This TagStore is cached, so repeated getTagStore calls return one instance.
        this.repositoryComponent2 = DoubleCheck.provider(
            new TagStoreProvider(
                builder.databaseModule, appDatabaseProvider));
        this.notificationHelperProvider = DoubleCheck.provider(
            new NotificationChannelHelperProvider(
                builder.repositoryModule, applicationProvider));
        // The settings and first-time reminder tasks take this reminder repository, and so does
        // the notify service's ReminderQueryFunction.
        this.reminderRepositoryProvider = f.c.a.a(
            new ReminderRepositoryProvider(
                builder.databaseModule, appDatabaseProvider));
        // This ReminderListener is cached and built from the Application only.
        // scheduleRemindersUseCaseProvider below wraps it.
        this.reminderSchedulerProvider = DoubleCheck.provider(
            new ReminderSchedulerProvider(
                builder.repositoryModule, applicationProvider));
        // Must follow trackingClientProvider, which it takes as its only provider input.
        this.calendarRepositoryComponent2 = f.c.a.a(
            new AnalyticsEventSenderProvider(
                builder.appModule, trackingClientProvider));
        // Must follow reminderSchedulerProvider.
        this.scheduleRemindersUseCaseProvider = f.c.a.a(
            new ReminderTypeUseCaseProvider(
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
     * Installs the activity dispatcher, the lifecycle callbacks and the service dispatcher on the
     * app. Calling it again builds fresh maps and dispatchers but passes the same
     * PinActivityController, because pinLockProvider caches it.
     */
    @Override
    public void inject(PeriodCalendarApp instance) {
        // capacity sized for three entries
        Map activityInjectorFactories = new LinkedHashMap<>((int) (3 / 0.75F + 1.0F));
        // The LinkedHashMap keeps insertion order. Tracing the capacity: 3 / 0.75F = 4.0, plus 1.0
        // gives 5. The map rounds 5 up to 8 buckets with a resize threshold of 6, so the three
        // puts never trigger a resize.
        activityInjectorFactories.put(FirstTimeActivity.class, firstTimeBuilderProvider);
        activityInjectorFactories.put(MainActivity.class, mainBuilderProvider);
        activityInjectorFactories.put(AppSettingsActivity.class, appSettingsBuilderProvider);
        // A non-empty map is handed over as a read-only view. The dispatcher cannot add entries,
        // while the local map still backs it.
        Map activityInjectors = activityInjectorFactories.size() != 0
            ? Collections.unmodifiableMap(activityInjectorFactories)
            : Collections.emptyMap();
        // The first map carries the three activity builders, keyed by class. The second map is
        // passed empty.
        instance.activityInjector =
            DispatchingAndroidInjector_Factory.newInstance(activityInjectors, Collections.emptyMap());
        // The app receives the cached PinActivityController as its activity lifecycle callbacks.
        instance.lifecycleCallbacks = pinLockProvider.get();
        // singletonMap is immutable and holds exactly one entry, so NotifyIntentService is the
        // only service this dispatcher can match.
        Map serviceInjectors = Collections.singletonMap(NotifyIntentService.class, serviceBuilderProvider);
        instance.serviceInjector =
            DispatchingAndroidInjector_Factory.newInstance(serviceInjectors, Collections.emptyMap());
    }

    /**
     * Returns the app-level event sender that the presenters and password use cases also take.
     */
    @Override
    public AnalyticsEventSender getAnalytics() {
        return calendarRepositoryComponent2.get();
    }

    /**
     * Returns the Tracked built over the database, not an analytics client, despite the getter and
     * field names.
     */
    @Override
    public Tracked getNoteStore() {
        return analyticsProvider.get();
    }

    /**
     * Returns the shared Clock, the same binding that presenters and CalendarFragment receive.
     */
    @Override
    public Clock getClock() {
        return preferencesComponent.get();
    }

    /**
     * Returns the cached TagStore, so every caller gets one instance.
     */
    @Override
    public TagStore getTagStore() {
        return repositoryComponent2.get();
    }

    /**
     * Returns the Marker that the subcomponents' cycle tasks read from.
     */
    @Override
    public Marker getCalendarRepository() {
        return alarmComponent.get();
    }

    /**
     * Collects a CalendarFragment and an optional ProvidersModule. seedInstance must be called
     * with a non-null fragment before build. If calendarModule was never set, build creates a new
     * one, so callers may leave it null.
     */
    public final class CalendarFragmentSubcomponentBuilder extends ArticleInjector.Builder {
        public ProvidersModule calendarModule;

        public CalendarFragment seedInstance;

        @Override
        public AndroidInjector<CalendarFragment> build() {
            if (calendarModule == null) {
                calendarModule = new ProvidersModule();
            }
            // Thrown only when seedInstance was never called; a null fragment is already rejected
            // in seedInstance.
            if (seedInstance == null) {
                throw new IllegalStateException(CalendarFragment.class.getCanonicalName() + " must be set");
            }
            return new CalendarFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CalendarFragment instance) {
            // Rejecting null here means build's check only ever reports a builder that was never
            // seeded.
            if (instance == null) {
                throw new NullPointerException();
            }
            seedInstance = instance;
        }
    }

    /**
     * Wires the calendar screen's providers from the builder's module plus the outer app-level
     * providers. The presenter is cached per subcomponent instance, so each built injector owns
     * one presenter.
     */
    public final class CalendarFragmentSubcomponentImpl implements ArticleInjector {
        public h.a.a<RangeLoader> loadCalendarUseCaseProvider;

        public h.a.a<TypesQuery> loadTagsUseCaseProvider;

        public h.a.a<RestrictionSaver> restrictionSaverProvider;

        public h.a.a<RestrictionTask> restrictionTaskProvider;

        public h.a.a<CyclePlanner> updateCycleUseCaseProvider;

        public h.a.a<SettingsReadTask> getSettingsUseCaseProvider;

        public Provider<CalendarPresenter> calendarPresenterProvider;

        public CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {
            // The range loader reads cycles through the Marker and uses the clock and
            // CycleBuilder, which are all app-level bindings.
            loadCalendarUseCaseProvider = f.c.a.a(
                new RangeLoaderFactory(builder.calendarModule,
                    alarmComponent, preferencesComponent, getPredictionsUseCaseProvider));
            loadTagsUseCaseProvider = f.c.a.a(
                new TypesQueryFactory(builder.calendarModule,
                    analyticsProvider));
            restrictionSaverProvider = f.c.a.a(
                new RestrictionSaverFactory(builder.calendarModule,
                    preferenceStoreProvider, exportManagerProvider));
            // Takes the restriction saver provider built just above, so that assignment must come
            // first.
            restrictionTaskProvider = f.c.a.a(
                new RestrictionTaskFactory(builder.calendarModule,
                    preferenceStoreProvider, exportManagerProvider, restrictionSaverProvider));
            // The cycle planner joins the Marker, the clock and the shared reminder scheduling use
            // case, which lets cycle updates reach reminders.
            updateCycleUseCaseProvider = f.c.a.a(
                new CyclePlannerFactory(builder.calendarModule,
                    alarmComponent, preferencesComponent, scheduleRemindersUseCaseProvider));
            getSettingsUseCaseProvider = f.c.a.a(
                new SettingsReadTaskFactory(builder.calendarModule,
                    settingsRepositoryProvider));
            // The presenter takes five providers built in this constructor and two app-level ones
            // (the event sender and the clock), so it is assigned last.
            calendarPresenterProvider = DoubleCheck.provider(
                new CalendarFragmentPresenterFactory(builder.calendarModule,
                    updateCycleUseCaseProvider, getSettingsUseCaseProvider, restrictionTaskProvider,
                    loadCalendarUseCaseProvider, calendarRepositoryComponent2,
                    loadTagsUseCaseProvider, preferencesComponent));
        }

        @Override
        public void inject(CalendarFragment instance) {
            // dateUtils receives the same Clock binding that the presenter factory takes.
            instance.dateUtils = preferencesComponent.get();
            // A second inject through the same subcomponent gets the same presenter, because
            // DoubleCheck caches it.
            instance.presenter = calendarPresenterProvider.get();
        }
    }

    /**
     * Same contract as the calendar builder: a missing PinModule is replaced by a new one, and
     * build throws IllegalStateException until a non-null PinFragment is seeded.
     */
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

    /**
     * Builds the PIN screen's chain. Password validation reads the settings store. The fingerprint
     * availability check and the fingerprint auth use case both sit on one AuthObserver created
     * from the Application.
     */
    public final class PinFragmentSubcomponentImpl implements FeatureInjector {
        public h.a.a<ValidatePasswordUseCase> pinStateUseCaseProvider;

        public h.a.a<AuthObserver> secureStorageProvider;

        public h.a.a<FingerprintAvailabilityCheck> fingerprintUseCaseProvider;

        public h.a.a<FingerprintAuthUseCase> verifyPinUseCaseProvider;

        public Provider<PinPresenter> pinPresenterProvider;

        public PinFragmentSubcomponentImpl(PinFragmentSubcomponentBuilder builder) {
            pinStateUseCaseProvider = f.c.a.a(
                new ValidatePasswordUseCaseFactory(builder.pinModule,
                    settingsRepositoryProvider));
            // This AuthObserver belongs to this subcomponent and is separate from the ones the
            // settings and first-time screens build. It must precede the two fingerprint providers
            // that take it.
            secureStorageProvider = f.c.a.a(
                new AuthObserverFactory(builder.pinModule, applicationProvider));
            fingerprintUseCaseProvider = f.c.a.a(
                new FingerprintAvailabilityCheckFactory(builder.pinModule,
                    settingsRepositoryProvider, secureStorageProvider));
            // Takes the availability check built just above, so that check reaches the presenter
            // only through this use case.
            verifyPinUseCaseProvider = f.c.a.a(
                new FingerprintAuthUseCaseFactory(builder.pinModule,
                    secureStorageProvider, fingerprintUseCaseProvider));
            // The presenter receives only password validation and fingerprint auth, and it is
            // cached per subcomponent.
            pinPresenterProvider = DoubleCheck.provider(
                new PinPresenterFactory(builder.pinModule,
                    pinStateUseCaseProvider, verifyPinUseCaseProvider));
        }

        @Override
        public void inject(PinFragment instance) {
            instance.presenter = pinPresenterProvider.get();
        }
    }

    /**
     * Same contract as the other builders, with DependencyFactory as the default module.
     */
    public final class MainActivitySubcomponentBuilder extends MainActivityInjector.Builder {
        public DependencyFactory mainModule;

        public MainActivity seedInstance;

        @Override
        public AndroidInjector<MainActivity> build() {
            if (mainModule == null) {
                mainModule = new DependencyFactory();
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

    /**
     * Wires MainActivity's presenter from settings, analytics, launch count and activation
     * tracking inputs, all built on app-level providers.
     */
    public final class MainActivitySubcomponentImpl implements MainActivityInjector {
        public h.a.a<SettingsReadTask> getSettingsUseCaseProvider;

        public h.a.a<UserInitializer> trackingUseCaseProvider;

        public h.a.a<LaunchCountIncrementer> exportUseCaseProvider;

        public h.a.a<ActivationTracker> trackingSessionUseCaseProvider;

        /**
         * The fully qualified name is needed because the imported simple name CalendarPresenter
         * refers to the app.calendar.sync type.
         */
        public Provider<app.calendar.component.CalendarPresenter> mainPresenterProvider;

        public MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            // Despite the factory's name, this provider yields the SettingsReadTask over the
            // settings store.
            getSettingsUseCaseProvider = f.c.a.a(
                new ProvideHandlerFactory(builder.mainModule,
                    settingsRepositoryProvider));
            trackingUseCaseProvider = f.c.a.a(
                new ProvideInteractorFactory(builder.mainModule,
                    calendarRepositoryComponent2, settingsRepositoryProvider));
            exportUseCaseProvider = f.c.a.a(
                new ProvideLaunchCountIncrementerFactory(builder.mainModule, exportManagerProvider));
            // The activation tracker combines the tracking client, the preference store and the
            // clock.
            trackingSessionUseCaseProvider = f.c.a.a(
                new ProvideActivationTrackerFactory(builder.mainModule,
                    trackingClientProvider, preferenceStoreProvider, preferencesComponent));
            // Assigned after the four local providers it takes. It is cached, so one presenter
            // exists per subcomponent.
            mainPresenterProvider = DoubleCheck.provider(
                new ProvideCalendarPresenterFactory(builder.mainModule,
                    preferencesComponent, getSettingsUseCaseProvider, calendarRepositoryComponent2,
                    trackingUseCaseProvider, exportUseCaseProvider, trackingSessionUseCaseProvider));
        }

        /**
         * Each call builds a new fragment dispatcher from the outer PinFragment and
         * CalendarFragment builder providers. Fragments hosted here therefore get subcomponents
         * backed by the same app-level providers.
         */
        @Override
        public void inject(MainActivity instance) {
            // Tracing the capacity: a LinkedHashMap with initial capacity 3 rounds up to 4 buckets
            // with a threshold of 3, so the two puts below fit without resizing.
            Map fragmentInjectorFactories = new LinkedHashMap<>(3);
            fragmentInjectorFactories.put(PinFragment.class, fragmentBuilderProvider);
            fragmentInjectorFactories.put(CalendarFragment.class, activityBuilderProvider);
            Map fragmentInjectors = fragmentInjectorFactories.size() != 0
                ? Collections.unmodifiableMap(fragmentInjectorFactories)
                : Collections.emptyMap();
            instance.fragmentInjector =
                DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors, Collections.emptyMap());
            // The activity's viewModel field receives the cached presenter.
            instance.viewModel = mainPresenterProvider.get();
        }
    }

    /**
     * The qualified name is needed because the unqualified AppModule in this file is the different
     * type held by AppComponentBuilder. A missing module is created in build, as in the other
     * builders.
     */
    public final class AppSettingsActivitySubcomponentBuilder extends AppSettingsActivityInjector.Builder {
        public app.di.providers2.AppModule settingsModule;

        public AppSettingsActivity seedInstance;

        @Override
        public AndroidInjector<AppSettingsActivity> build() {
            if (settingsModule == null) {
                settingsModule = new app.di.providers2.AppModule();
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

    /**
     * Wires the settings screen. It reads and updates settings and reminders, clears pending cycle
     * work through the Marker, and saves the password or fingerprint through its own AuthObserver.
     */
    public final class AppSettingsActivitySubcomponentImpl implements AppSettingsActivityInjector {
        public h.a.a<SettingsReadTask> getSettingsUseCaseProvider;

        public h.a.a<ReminderTypeMapper> getRemindersUseCaseProvider;

        public h.a.a<SettingsUpdateTask> updateSettingsUseCaseProvider;

        public h.a.a<ReminderEntityCreator> updateRemindersUseCaseProvider;

        public h.a.a<ClearPendingTask> clearCyclesUseCaseProvider;

        public h.a.a<AuthObserver> secureStorageProvider;

        public h.a.a<SavePasswordUseCase> savePinUseCaseProvider;

        public h.a.a<SaveFingerprintUseCase> removePinUseCaseProvider;

        public h.a.a<FingerprintAvailabilityCheck> fingerprintUseCaseProvider;

        public Provider<SettingsPresenter> settingsPresenterProvider;

        public AppSettingsActivitySubcomponentImpl(
                AppSettingsActivitySubcomponentBuilder builder) {
            // Yields a second SettingsReadTask, separate from MainActivity's and the calendar
            // screen's, built from this screen's module.
            getSettingsUseCaseProvider = f.c.a.a(
                new ProvideSettingsReadTaskFactory(builder.settingsModule,
                    settingsRepositoryProvider));
            // Both reminder tasks in this subcomponent read the same app-level reminder
            // repository.
            getRemindersUseCaseProvider = f.c.a.a(
                new ProvideReminderTypeMapperFactory(builder.settingsModule,
                    reminderRepositoryProvider));
            updateSettingsUseCaseProvider = f.c.a.a(
                new ProvideSettingsUpdateTaskFactory(builder.settingsModule,
                    settingsRepositoryProvider));
            updateRemindersUseCaseProvider = f.c.a.a(
                new ProvideReminderEntityCreatorFactory(builder.settingsModule,
                    reminderRepositoryProvider));
            // The clear task works through the app-level Marker, the same one the cycle planners
            // write through.
            clearCyclesUseCaseProvider = f.c.a.a(
                new ProvideClearPendingTaskFactory(builder.settingsModule,
                    alarmComponent));
            // Must precede the save-password, save-fingerprint and availability providers, since
            // all three take this AuthObserver.
            secureStorageProvider = f.c.a.a(
                new ProvideAuthObserverFactory(builder.settingsModule,
                    applicationProvider));
            savePinUseCaseProvider = f.c.a.a(
                new ProvideSavePasswordUseCaseFactory(builder.settingsModule,
                    settingsRepositoryProvider, calendarRepositoryComponent2, secureStorageProvider));
            // Despite the field name, this yields a SaveFingerprintUseCase built from the same
            // three inputs as the save-password use case above.
            removePinUseCaseProvider = f.c.a.a(
                new ProvideSaveFingerprintUseCaseFactory(builder.settingsModule,
                    settingsRepositoryProvider, calendarRepositoryComponent2, secureStorageProvider));
            fingerprintUseCaseProvider = f.c.a.a(
                new ProvideFingerprintAvailabilityCheckFactory(builder.settingsModule,
                    settingsRepositoryProvider, secureStorageProvider));
            // Must come last: it takes every provider above, plus the app-level
            // schedule-reminders, event sender and Clock bindings.
            settingsPresenterProvider = DoubleCheck.provider(
                new app.di.providers2.ProvidePresenterFactory(builder.settingsModule,
                    getSettingsUseCaseProvider, getRemindersUseCaseProvider,
                    updateSettingsUseCaseProvider, updateRemindersUseCaseProvider,
                    scheduleRemindersUseCaseProvider, clearCyclesUseCaseProvider,
                    calendarRepositoryComponent2, removePinUseCaseProvider, preferencesComponent,
                    savePinUseCaseProvider, fingerprintUseCaseProvider));
        }

        /**
         * Installs the same two fragment builders that MainActivity uses, then hands the activity
         * the cached settings presenter.
         */
        @Override
        public void inject(AppSettingsActivity instance) {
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

    /**
     * Qualified for the same reason as the settings builder's module, since here it names the
     * app.di.modules type. build creates it when unset and requires a non-null seeded
     * FirstTimeActivity.
     */
    public final class FirstTimeActivitySubcomponentBuilder extends FirstTimeActivityInjector.Builder {
        public app.di.modules.AppModule firstTimeModule;

        public FirstTimeActivity seedInstance;

        @Override
        public AndroidInjector<FirstTimeActivity> build() {
            if (firstTimeModule == null) {
                firstTimeModule = new app.di.modules.AppModule();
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

    /**
     * Wires the first-time flow. It builds its own settings update, reminder creation, cycle
     * planning and password saving tasks from app-level stores, then a presenter and a step view
     * factory, each cached per subcomponent.
     */
    public final class FirstTimeActivitySubcomponentImpl implements FirstTimeActivityInjector {
        public h.a.a<SettingsUpdateTask> updateSettingsUseCaseProvider;

        public h.a.a<ReminderEntityCreator> updateRemindersUseCaseProvider;

        public h.a.a<CyclePlanner> updateCycleUseCaseProvider;

        public h.a.a<AuthObserver> secureStorageProvider;

        public h.a.a<SavePasswordUseCase> savePinUseCaseProvider;

        public Provider<FirstTimePresenter> firstTimePresenterProvider;

        public Provider<StepViewFactory> stepViewFactoryProvider;

        public FirstTimeActivitySubcomponentImpl(
                FirstTimeActivitySubcomponentBuilder builder) {
            updateSettingsUseCaseProvider = f.c.a.a(
                new AppModule_ProvideSettingsUpdateTaskFactory(builder.firstTimeModule,
                    settingsRepositoryProvider));
            updateRemindersUseCaseProvider = f.c.a.a(
                new AppModule_ProvideReminderEntityCreatorFactory(builder.firstTimeModule,
                    reminderRepositoryProvider));
            // This CyclePlanner takes the same three inputs as the calendar screen's but comes
            // from this screen's module, so the two screens do not share an instance.
            updateCycleUseCaseProvider = f.c.a.a(
                new AppModule_ProvideCyclePlannerFactory(builder.firstTimeModule,
                    alarmComponent, preferencesComponent, scheduleRemindersUseCaseProvider));
            secureStorageProvider = f.c.a.a(
                new AppModule_ProvideAuthObserverFactory(builder.firstTimeModule,
                    applicationProvider));
            savePinUseCaseProvider = f.c.a.a(
                new AppModule_ProvideSavePasswordUseCaseFactory(builder.firstTimeModule,
                    settingsRepositoryProvider, calendarRepositoryComponent2, secureStorageProvider));
            // Assigned after the five local providers it takes; it also uses the app-level event
            // sender and clock.
            firstTimePresenterProvider = DoubleCheck.provider(
                new AppModule_ProvideFirstTimePresenterFactory(builder.firstTimeModule,
                    updateSettingsUseCaseProvider, updateRemindersUseCaseProvider,
                    updateCycleUseCaseProvider, calendarRepositoryComponent2,
                    savePinUseCaseProvider, preferencesComponent));
            // The step view factory needs only the clock, so it does not depend on the presenter's
            // chain.
            stepViewFactoryProvider = DoubleCheck.provider(
                new AppModule_ProvideStepViewFactoryFactory(builder.firstTimeModule,
                    preferencesComponent));
        }

        @Override
        public void inject(FirstTimeActivity instance) {
            // Both fields are filled from DoubleCheck providers, so repeated injection through one
            // subcomponent yields the same objects.
            instance.viewModel = firstTimePresenterProvider.get();
            instance.pageController = stepViewFactoryProvider.get();
        }
    }

    /**
     * Same builder contract as the others, with PredictorFactory as the default module.
     */
    public final class NotifyIntentServiceSubcomponentBuilder extends NotifyServiceInjector.Builder {
        public PredictorFactory notifyModule;

        public NotifyIntentService seedInstance;

        @Override
        public AndroidInjector<NotifyIntentService> build() {
            if (notifyModule == null) {
                notifyModule = new PredictorFactory();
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

    /**
     * Holds the one binding the notify service needs. It is built from the reminder repository and
     * the shared reminder scheduling use case.
     */
    public final class NotifyIntentServiceSubcomponentImpl implements NotifyServiceInjector {
        public Provider<ReminderQueryFunction> notifyReminderUseCaseProvider;

        public NotifyIntentServiceSubcomponentImpl(
                NotifyIntentServiceSubcomponentBuilder builder) {
            // DoubleCheck caches one ReminderQueryFunction per subcomponent instance.
            notifyReminderUseCaseProvider = DoubleCheck.provider(
                new PredictorProvider(builder.notifyModule,
                    reminderRepositoryProvider, scheduleRemindersUseCaseProvider));
        }

        @Override
        public void inject(NotifyIntentService instance) {
            // The service's reminderScheduler field receives that cached function.
            instance.reminderScheduler = notifyReminderUseCaseProvider.get();
        }
    }

    /**
     * Holds the three modules and the Application as public fields that the component constructor
     * reads. Neither this class nor initialize checks them for null or fills in defaults, so
     * callers must set them before constructing the component.
     */
    public static final class AppComponentBuilder implements ComponentMarker {
        public RepositoryModule repositoryModule;

        public DatabaseModule databaseModule;

        public AppModule appModule;

        public Application seedInstance;
    }
}

/*
 * Builds a FirstTimePresenter. a() reads six h.a.a fields into locals, in this order: a
 * SettingsUpdateTask, a ReminderEntityCreator, a CyclePlanner, an AnalyticsEventSender, a
 * SavePasswordUseCase and a Clock. It then hands them to the module's provideController, passes
 * the result to c_2.a with a fixed message and returns it as Object. All six reads are finished
 * before provideController runs.
 */
package app.di.modules;

import analytics.activation.AnalyticsEventSender;
import auth.verify.SavePasswordUseCase;
import app.cycle2.CyclePlanner;
import app.reminder.usecase.ReminderEntityCreator;
import app.settings.task.SettingsUpdateTask;
import app.domain.usecase.time.Clock;
import app.firsttime.presenter.FirstTimePresenter;

/**
 * Supplies FirstTimePresenter from provideController. SavePasswordUseCase comes from
 * AppModule_ProvideSavePasswordUseCaseFactory.
 */
public final class AppModule_ProvideFirstTimePresenterFactory implements f.c.b {

    public final AppModule module;
    public final h.a.a<SettingsUpdateTask> mapperProvider;
    public final h.a.a<ReminderEntityCreator> storeProvider;
    public final h.a.a<CyclePlanner> repositoryProvider;
    public final h.a.a<AnalyticsEventSender> cacheProvider;
    public final h.a.a<SavePasswordUseCase> syncProvider;
    public final h.a.a<Clock> prefsProvider;

    @Override
    public Object a() {
        AppModule module = this.module;
        SettingsUpdateTask mapper = mapperProvider.a();
        ReminderEntityCreator store = storeProvider.a();
        // CyclePlanner is the type that AppModule_ProvideCyclePlannerFactory builds through
        // provideRepository; which instance arrives here depends on how repositoryProvider was
        // wired.
        CyclePlanner repository = repositoryProvider.a();
        // cacheProvider holds the AnalyticsEventSender, which goes into the endpoint parameter of
        // provideController.
        AnalyticsEventSender cache = cacheProvider.a();
        SavePasswordUseCase sync = syncProvider.a();
        Clock prefs = prefsProvider.a();

        // Argument order must match the parameter list of provideController; several parameters
        // share types only by name, so a swap would still compile only where types coincide.
        FirstTimePresenter provideController =
                module.provideController(mapper, store, repository, cache, sync, prefs);
        // The reference returned below is the same one passed here; what c_2.a returns is dropped.
        e.g.a.a.c.b.c_2.a(provideController, "Cannot return null from a non-@Nullable @Provides method");
        return provideController;
    }

    /**
     * The first parameter is named appModule but is stored in module. The six source parameters
     * come in the same order as the provideController arguments.
     */
    public AppModule_ProvideFirstTimePresenterFactory(AppModule appModule,
                                               h.a.a<SettingsUpdateTask> mapperProvider,
                                               h.a.a<ReminderEntityCreator> storeProvider,
                                               h.a.a<CyclePlanner> repositoryProvider,
                                               h.a.a<AnalyticsEventSender> cacheProvider,
                                               h.a.a<SavePasswordUseCase> syncProvider,
                                               h.a.a<Clock> prefsProvider) {
        this.module = appModule;
        this.mapperProvider = mapperProvider;
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.syncProvider = syncProvider;
        this.prefsProvider = prefsProvider;
    }
}

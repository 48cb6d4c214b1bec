/*
 * Builds the app's onboarding and password objects by hand: each method only constructs a new
 * instance from its arguments, so nothing is cached or shared inside this class. The outputs chain
 * together: provideDatabase yields the AuthObserver that provideSyncService needs, and
 * provideController takes the results of provideMapper, provideStore, provideRepository and
 * provideSyncService, plus an AnalyticsEventSender and a Clock.
 */
package app.di.modules;

import android.app.Application;

import app.biometric.BiometricAuthenticator;
import analytics.activation.AnalyticsEventSender;
import auth.AuthObserver;
import auth.verify.SavePasswordUseCase;
import e.h.a.a.k.schedule.Marker;
import app.cycle2.CyclePlanner;
import app.reminder.ReminderHandle;
import app.reminder.usecase.ReminderEntityCreator;
import app.reminder.usecase.ReminderTypeUseCase;
import app.settings2.SettingsStore;
import app.settings.task.SettingsUpdateTask;
import app.domain.usecase.time.Clock;
import app.firsttime.presenter.FirstTimePresenter;
import app.firsttime.ui.StepViewFactory;

public class AppModule {
    public SettingsUpdateTask provideMapper(SettingsStore settingsStore) {
        return new SettingsUpdateTask(settingsStore);
    }

    public ReminderEntityCreator provideStore(ReminderHandle storeSource) {
        return new ReminderEntityCreator(storeSource);
    }

    public CyclePlanner provideRepository(Marker endpoint, Clock cache, ReminderTypeUseCase store) {
        return new CyclePlanner(endpoint, cache, store);
    }

    /**
     * The same Clock instance goes to the presenter and, through provideRepository and
     * providePrefs, may also reach CyclePlanner and StepViewFactory, depending on what the caller
     * passes in.
     */
    public FirstTimePresenter provideController(SettingsUpdateTask mapper,
                                                ReminderEntityCreator store,
                                                CyclePlanner repository,
                                                AnalyticsEventSender endpoint,
                                                SavePasswordUseCase sync,
                                                Clock prefs) {
        return new FirstTimePresenter(mapper, store, repository, endpoint, sync, prefs);
    }

    public StepViewFactory providePrefs(Clock cache) {
        return new StepViewFactory(cache);
    }

    public SavePasswordUseCase provideSyncService(SettingsStore endpoint, AnalyticsEventSender cache, AuthObserver database) {
        return new SavePasswordUseCase(endpoint, cache, database);
    }

    /**
     * The declared AuthObserver is always backed by a BiometricAuthenticator built from the
     * Application.
     */
    public AuthObserver provideDatabase(Application app) {
        return new BiometricAuthenticator(app);
    }
}

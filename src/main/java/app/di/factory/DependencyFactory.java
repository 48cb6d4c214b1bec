/*
 * Builds the calendar screen's collaborators, each method calling one constructor with new, so
 * every call returns a fresh, non-null instance and nothing is cached. ProvideHandlerFactory,
 * ProvideInteractorFactory and ProvideLaunchCountIncrementerFactory call three of these methods,
 * and createRouter takes the outputs of the others into a CalendarPresenter.
 */
package app.di.factory;

import app.data.analytics.Trackable;
import analytics.activation.ActivationTracker;
import analytics.activation.AnalyticsEventSender;
import analytics.activation.UserInitializer;
import e.h.a.a.k.usecase.Storage;
import app.domain.usecase.time.Clock;
import app.launch.ContextHolder;
import app.launch.task.LaunchCountIncrementer;
import app.settings2.SettingsStore;
import app.settings.task.SettingsReadTask;
import app.calendar.component.CalendarPresenter;

public class DependencyFactory {
    public ActivationTracker createActivationTracker(Trackable trackable, Storage storage, Clock clock) {
        return new ActivationTracker(trackable, storage, clock);
    }

    public UserInitializer createInteractor(AnalyticsEventSender analyticsEventSender, SettingsStore settingsStore) {
        return new UserInitializer(analyticsEventSender, settingsStore);
    }

    public LaunchCountIncrementer createRepositoryAdapter(ContextHolder contextHolder) {
        return new LaunchCountIncrementer(contextHolder);
    }

    public SettingsReadTask createHandler(SettingsStore settingsStore) {
        return new SettingsReadTask(settingsStore);
    }

    /**
     * Arguments are forwarded in the presenter constructor's own order: clock, settings task,
     * event sender, user initializer, launch counter, activation tracker.
     */
    public CalendarPresenter createRouter(Clock clock, SettingsReadTask settingsReadTask, AnalyticsEventSender analyticsEventSender, UserInitializer userInitializer, LaunchCountIncrementer launchCountIncrementer, ActivationTracker activationTracker) {
        return new CalendarPresenter(clock, settingsReadTask, analyticsEventSender, userInitializer, launchCountIncrementer, activationTracker);
    }
}

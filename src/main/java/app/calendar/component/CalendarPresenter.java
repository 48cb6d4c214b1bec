/*
 * In b(), decides whether the view opens onboarding or the calendar, and on the calendar path
 * records the launch and initializes the user. Its collaborators arrive through the constructor,
 * as built by DependencyFactory.createRouter.
 */
package app.calendar.component;

import analytics.activation.ActivationTracker;
import analytics.activation.AnalyticsEventSender;
import analytics.activation.UserInitializer;
import app.domain.usecase.time.Clock;
import app.launch.task.LaunchCountIncrementer;
import app.settings.task.SettingsReadTask;
import app.calendar.CalendarView;
import e.b.a.d_2;

public class CalendarPresenter extends d_2<CalendarView> {
    public final AnalyticsEventSender analyticsEventSender;
    public final UserInitializer userInitializer;
    public final LaunchCountIncrementer launchCountIncrementer;
    public final SettingsReadTask settingsReadTask;
    public final ActivationTracker activationTracker;
    public final Clock clock;

    // Without stored settings the user is sent to onboarding instead of the calendar.
    @Override
    public void b() {
        // The activation tracker runs first on both paths, before settings are read.
        this.activationTracker.applyOrDefault(null, null);
        if (this.settingsReadTask.applyOrDefault(null, null) == null) {
            this.e_4.launchOnBoardingActivity();
            // Returning here skips launch counting and user initialization, so neither runs on the
            // onboarding path.
            return;
        }
        // The calendar is shown before the launch count is incremented and the user initialized;
        // every applyOrDefault call in b() passes two nulls.
        this.e_4.showCalendar();
        this.launchCountIncrementer.applyOrDefault(null, null);
        this.userInitializer.applyOrDefault(null, null);
    }

    public CalendarPresenter(Clock clock, SettingsReadTask settingsReadTask, AnalyticsEventSender analyticsEventSender, UserInitializer userInitializer, LaunchCountIncrementer launchCountIncrementer, ActivationTracker activationTracker) {
        this.clock = clock;
        this.settingsReadTask = settingsReadTask;
        this.analyticsEventSender = analyticsEventSender;
        this.userInitializer = userInitializer;
        this.launchCountIncrementer = launchCountIncrementer;
        this.activationTracker = activationTracker;
    }
}

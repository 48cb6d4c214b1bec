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
    public final AnalyticsEventSender receiver;
    public final UserInitializer interactor;
    public final LaunchCountIncrementer store;
    public final SettingsReadTask loader;
    public final ActivationTracker tracker;
    public final Clock navigator;

    // Without stored settings the user is sent to onboarding instead of the calendar.
    @Override
    public void b() {
        // Tracking runs before the settings check, so it happens on both branches.
        this.tracker.applyOrDefault(null, null);
        if (this.loader.applyOrDefault(null, null) == null) {
            this.e_4.launchOnBoardingActivity();
            return;
        }
        this.e_4.showCalendar();
        // Counting and initialization run only when settings exist, after the calendar is shown;
        // the onboarding branch returns before reaching them.
        this.store.applyOrDefault(null, null);
        this.interactor.applyOrDefault(null, null);
    }

    /**
     * navigator holds the Clock and receiver the AnalyticsEventSender.
     */
    public CalendarPresenter(Clock clock, SettingsReadTask settingsReadTask, AnalyticsEventSender analyticsEventSender, UserInitializer userInitializer, LaunchCountIncrementer launchCountIncrementer, ActivationTracker activationTracker) {
        this.navigator = clock;
        this.loader = settingsReadTask;
        this.receiver = analyticsEventSender;
        this.interactor = userInitializer;
        this.store = launchCountIncrementer;
        this.tracker = activationTracker;
    }
}

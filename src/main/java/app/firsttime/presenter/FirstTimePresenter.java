/*
 * Moxy presenter that holds the use cases for onboarding and the values gathered for it. Its
 * public fields hold the lengths, last cycle date, pin and reminder schedule. RxJava callbacks
 * such as CycleSaveTask read those fields directly when they run, while PresenterResumeTask drives
 * the view state. The one subscription kept in the disposable field is released in onDestroy if it
 * is still active.
 */
package app.firsttime.presenter;

import analytics.activation.AnalyticsEventSender;
import auth.verify.SavePasswordUseCase;
import app.cycle2.CyclePlanner;
import app.reminder.schedule.ReminderSchedule;
import app.reminder.usecase.ReminderEntityCreator;
import app.settings.task.SettingsUpdateTask;
import app.domain.usecase.time.Clock;
import app.splash.SplashView;

import com.arellomobile.mvp.MvpPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Date;

public class FirstTimePresenter extends MvpPresenter<SplashView> {

    public final SettingsUpdateTask settingsUpdateTask;

    public final ReminderEntityCreator reminderEntityCreator;

    public final CyclePlanner cyclePlanner;

    public final AnalyticsEventSender analyticsEventSender;

    public final SavePasswordUseCase savePasswordUseCase;

    public final Clock dateService;
    /**
     * The cycle and period lengths that CycleSaveTask passes to the settings update.
     */
    public int cycleLength;
    public int periodLength;

    /**
     * Starts as the moment of construction, so a date is present even before one is chosen.
     */
    public Date lastCycleDate = new Date();

    /**
     * While null, PinSaveTask saves nothing.
     */
    public String pin;

    /**
     * A default schedule is created up front; CycleSaveTask reads its date, hour, minute, enabled
     * flag and days-till-event from it.
     */
    public ReminderSchedule cycleSettings = new ReminderSchedule();

    /**
     * Only the subscription stored here is disposed in onDestroy.
     */
    public Disposable disposable;

    public FirstTimePresenter(SettingsUpdateTask settingsUpdateTask, ReminderEntityCreator reminderEntityCreator, CyclePlanner cyclePlanner,
                              AnalyticsEventSender analyticsEventSender, SavePasswordUseCase savePasswordUseCase, Clock dateService) {
        this.settingsUpdateTask = settingsUpdateTask;
        this.reminderEntityCreator = reminderEntityCreator;
        this.cyclePlanner = cyclePlanner;
        this.analyticsEventSender = analyticsEventSender;
        this.savePasswordUseCase = savePasswordUseCase;
        this.dateService = dateService;
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy before any subscription was stored; isDisposed skips one
        // that has already ended.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

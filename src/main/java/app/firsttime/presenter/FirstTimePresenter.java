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

/**
 * Holds the onboarding state that the action and function classes in this package read and act on.
 */
public class FirstTimePresenter extends MvpPresenter<SplashView> {

    public final SettingsUpdateTask dataSource;

    public final ReminderEntityCreator syncService;

    public final CyclePlanner resultMapper;

    public final AnalyticsEventSender navigator;

    public final SavePasswordUseCase eventLogger;

    public final Clock dateService;
    /**
     * The bounds of the range that CycleSaveTask passes to the settings update.
     */
    public int rangeStart;
    public int rangeEnd;

    /**
     * Defaults to the moment the presenter was created.
     */
    public Date lastCycleDate = new Date();

    /**
     * While null, MessageSendTask sends nothing.
     */
    public String pendingMessage;

    /**
     * Starts with default reminder settings; CycleSaveTask reads its date, time, flag and days.
     */
    public ReminderSchedule cycleSettings = new ReminderSchedule();

    /**
     * At most one subscription is tracked; assigning a new one does not dispose the old one.
     */
    public Disposable disposable;

    public FirstTimePresenter(SettingsUpdateTask dataSource, ReminderEntityCreator reminderEntityCreator, CyclePlanner resultMapper,
                              AnalyticsEventSender navigator, SavePasswordUseCase eventLogger, Clock dateService) {
        this.dataSource = dataSource;
        this.syncService = reminderEntityCreator;
        this.resultMapper = resultMapper;
        this.navigator = navigator;
        this.eventLogger = eventLogger;
        this.dateService = dateService;
    }

    @Override
    public void onDestroy() {
        // Skips disposal when nothing was assigned or it is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

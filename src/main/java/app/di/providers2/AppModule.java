/*
 * Builds the objects of the settings and PIN area from their dependencies. Each provide method
 * takes what it needs as parameters and constructs one new instance with new, so the module keeps
 * no state and two calls never return the same object. The Provide...Factory classes call these
 * methods and fetch each argument from their own providers at call time. provideAuthObserver
 * returns the AuthObserver type that the save-password, save-fingerprint and
 * fingerprint-availability builders take, and those three, with the settings and reminder tasks,
 * are in turn parameters of providePresenter.
 */
package app.di.providers2;

import android.app.Application;

import analytics.activation.AnalyticsEventSender;
import app.biometric.BiometricAuthenticator;
import e.h.a.a.k.schedule.Marker;
import app.cycle2.ClearPendingTask;
import app.settings.presenter.SettingsPresenter;
import auth.AuthObserver;
import auth.verify.FingerprintAvailabilityCheck;
import auth.verify.SaveFingerprintUseCase;
import auth.verify.SavePasswordUseCase;
import app.domain.usecase.time.Clock;
import app.reminder.ReminderHandle;
import app.reminder.usecase.ReminderEntityCreator;
import app.reminder.usecase.ReminderTypeMapper;
import app.reminder.usecase.ReminderTypeUseCase;
import app.settings2.SettingsStore;
import app.settings.task.SettingsReadTask;
import app.settings.task.SettingsUpdateTask;

public class AppModule {

    /**
     * The concrete BiometricAuthenticator is built from the Application and returned only under
     * its AuthObserver type.
     */
    public AuthObserver provideAuthObserver(Application application) {
        return new BiometricAuthenticator(application);
    }

    /**
     * Takes the same three kinds of dependency as provideSaveFingerprintUseCase, but builds a
     * SavePasswordUseCase.
     */
    public SavePasswordUseCase provideSavePasswordUseCase(SettingsStore settingsStore, AnalyticsEventSender sender, AuthObserver authenticator) {
        return new SavePasswordUseCase(settingsStore, sender, authenticator);
    }

    public SaveFingerprintUseCase provideSaveFingerprintUseCase(SettingsStore settingsStore, AnalyticsEventSender analyticsEventSender, AuthObserver authenticator) {
        return new SaveFingerprintUseCase(settingsStore, analyticsEventSender, authenticator);
    }

    /**
     * Needs no AnalyticsEventSender, unlike the two save builders above.
     */
    public FingerprintAvailabilityCheck provideFingerprintAvailabilityCheck(SettingsStore settingsStore, AuthObserver authenticator) {
        return new FingerprintAvailabilityCheck(settingsStore, authenticator);
    }

    public ClearPendingTask provideClearPendingTask(Marker marker) {
        return new ClearPendingTask(marker);
    }

    public SettingsReadTask provideSettingsReadTask(SettingsStore settingsStore) {
        return new SettingsReadTask(settingsStore);
    }

    /**
     * ReminderTypeMapper and ReminderEntityCreator are each built from a ReminderHandle alone.
     */
    public ReminderTypeMapper provideReminderTypeMapper(ReminderHandle reminderHandle) {
        return new ReminderTypeMapper(reminderHandle);
    }
    public ReminderEntityCreator provideReminderEntityCreator(ReminderHandle reminderHandle) {
        return new ReminderEntityCreator(reminderHandle);
    }

    /**
     * The parameters are passed to SettingsPresenter in the order received, but for the two PIN use
     * cases, which trade places. ProvidePresenterFactory reads its providers in the received order.
     */
    public SettingsPresenter providePresenter(SettingsReadTask settingsReadTask, ReminderTypeMapper reminderHandle, SettingsUpdateTask settingsUpdateTask, ReminderEntityCreator reminderEntityCreator, ReminderTypeUseCase reminderTypeUseCase, ClearPendingTask task, AnalyticsEventSender analyticsEventSender, SaveFingerprintUseCase pinChangeUseCase, Clock clock, SavePasswordUseCase pinChangeUseCase2, FingerprintAvailabilityCheck settingsUseCase) {
        // Worked order: the eighth argument, the SaveFingerprintUseCase, becomes the tenth
        // constructor argument, and the tenth, the SavePasswordUseCase, becomes the eighth; the
        // other nine keep their positions.
        return new SettingsPresenter(settingsReadTask, reminderHandle, settingsUpdateTask, reminderEntityCreator, reminderTypeUseCase, task, analyticsEventSender, pinChangeUseCase2, clock, pinChangeUseCase, settingsUseCase);
    }

    public SettingsUpdateTask provideSettingsUpdateTask(SettingsStore settingsStore) {
        return new SettingsUpdateTask(settingsStore);
    }
}

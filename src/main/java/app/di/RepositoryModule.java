/*
 * Builds the domain-level objects: the cycle processor and builder, the average cycle and period
 * length use cases, the password check and PIN controller, reminder scheduling, notification
 * channels and the launch count store. Each method wraps its arguments in a new object and keeps
 * no state, so the graph forms by chaining. A SettingsStore feeds the length use cases and
 * PasswordSetCheck, AverageCycleLengthUseCase feeds CycleEntityProcessor, which feeds
 * CycleBuilder, and PasswordSetCheck feeds PinActivityController.
 */
package app.di;

import android.app.Application;

import app.cycle2.CycleBuilder;
import app.cycle2.CycleEntityProcessor;
import app.cycle2.AverageCycleLengthUseCase;
import app.cycle2.AveragePeriodLengthUseCase;
import app.launch.ContextHolder;
import app.settings.LaunchCountStore;
import app.notification.NotificationChannelHelper;
import app.pin.flow.PinActivityController;
import app.reminder.ReminderListener;
import app.reminder.storage.ReminderAlarmScheduler;
import app.reminder.usecase.ReminderTypeUseCase;
import app.settings2.SettingsStore;
import auth.verify.PasswordSetCheck;
import e.h.a.a.k.schedule.Marker;
import e.h.a.a.k.usecase.Storage;
import app.domain.usecase.time.Clock;

public class RepositoryModule {

    /**
     * Arguments follow the CycleEntityProcessor constructor: Marker, Clock, then AverageCycleLengthUseCase.
     */
    public CycleEntityProcessor provideCycleEntityProcessor(final Marker sessionRepository,
                                                      final Clock client, final AverageCycleLengthUseCase tagUseCase) {
        return new CycleEntityProcessor(sessionRepository, client, tagUseCase);
    }

    /**
     * The scheduler is built on the Application and returned as a ReminderListener, the type
     * provideReminderTypeUseCase takes.
     */
    public ReminderListener provideReminderScheduler(final Application application) {
        return new ReminderAlarmScheduler(application);
    }

    public ReminderTypeUseCase provideReminderTypeUseCase(ReminderListener dayDBHelper) {
        return new ReminderTypeUseCase(dayDBHelper);
    }

    /**
     * Returns AveragePeriodLengthUseCase; AveragePeriodLengthUseCaseProvider calls this, while
     * AverageCycleLengthUseCaseProvider calls provideAverageCycleLengthUseCase for
     * AverageCycleLengthUseCase.
     */
    public AveragePeriodLengthUseCase provideAveragePeriodLengthUseCase(SettingsStore networkHelper) {
        return new AveragePeriodLengthUseCase(networkHelper);
    }

    public PinActivityController providePinActivityController(PasswordSetCheck repository) {
        return new PinActivityController(repository);
    }

    /**
     * Takes the same Clock type as the processor it wraps; whether both share one Clock instance
     * depends on the caller.
     */
    public CycleBuilder provideCycleBuilder(Clock client, CycleEntityProcessor useCase) {
        return new CycleBuilder(client, useCase);
    }

    public NotificationChannelHelper provideNotificationChannelHelper(final Application app) {
        return new NotificationChannelHelper(app);
    }

    public AverageCycleLengthUseCase provideAverageCycleLengthUseCase(SettingsStore networkHelper) {
        return new AverageCycleLengthUseCase(networkHelper);
    }

    public PasswordSetCheck providePasswordSetCheck(SettingsStore networkHelper) {
        return new PasswordSetCheck(networkHelper);
    }

    /**
     * The return type is ContextHolder, so callers see the LaunchCountStore only through that
     * type.
     */
    public ContextHolder provideLaunchCountStore(final Storage fileRepository) {
        return new LaunchCountStore(fileRepository);
    }
}

/*
 * Supplies a SettingsPresenter from eleven providers plus AppModule. The constructor only stores
 * the providers, and nothing is built until a() runs. a() reads every provider once, left to right
 * in field order, and hands the eleven values to providePresenter, so each call yields a new
 * presenter. The result is passed with a fixed message to c_2.a and returned as Object.
 */
package app.di.providers2;

import analytics.activation.AnalyticsEventSender;
import app.cycle2.ClearPendingTask;
import app.settings.presenter.SettingsPresenter;
import auth.verify.FingerprintAvailabilityCheck;
import auth.verify.SaveFingerprintUseCase;
import auth.verify.SavePasswordUseCase;
import app.domain.usecase.time.Clock;
import app.reminder.usecase.ReminderEntityCreator;
import app.reminder.usecase.ReminderTypeMapper;
import app.reminder.usecase.ReminderTypeUseCase;
import app.settings.task.SettingsReadTask;
import app.settings.task.SettingsUpdateTask;

public final class ProvidePresenterFactory implements f.c.b {
    public final AppModule module;
    public final h.a.a<SettingsReadTask> settingsReadProvider;
    public final h.a.a<ReminderTypeMapper> reminderTypeMapperProvider;
    public final h.a.a<SettingsUpdateTask> settingsUpdateProvider;
    /**
     * Holds ReminderEntityCreator values despite its name; it feeds the fourth argument of
     * providePresenter.
     */
    public final h.a.a<ReminderEntityCreator> tokenStoreProvider;
    /**
     * Supplies the ReminderTypeUseCase, the fifth argument.
     */
    public final h.a.a<ReminderTypeUseCase> cipherProvider;
    /**
     * Supplies the ClearPendingTask, the sixth argument.
     */
    public final h.a.a<ClearPendingTask> settingsRepositoryProvider;
    public final h.a.a<AnalyticsEventSender> analyticsEventSenderProvider;
    /**
     * Eighth argument; providePresenter passes it on as the tenth constructor argument.
     */
    public final h.a.a<SaveFingerprintUseCase> saveFingerprintUseCaseProvider;
    /**
     * Supplies the Clock, the ninth argument, which sits between the two PIN-related use cases.
     */
    public final h.a.a<Clock> hasherProvider;
    /**
     * Tenth argument; it ends up in the eighth constructor slot.
     */
    public final h.a.a<SavePasswordUseCase> savePasswordUseCaseProvider;
    public final h.a.a<FingerprintAvailabilityCheck> settingsUseCaseProvider;

    public ProvidePresenterFactory(AppModule module, h.a.a<SettingsReadTask> settingsReadProvider, h.a.a<ReminderTypeMapper> reminderTypeMapperProvider, h.a.a<SettingsUpdateTask> settingsUpdateProvider, h.a.a<ReminderEntityCreator> tokenStoreProvider, h.a.a<ReminderTypeUseCase> cipherProvider, h.a.a<ClearPendingTask> settingsRepositoryProvider, h.a.a<AnalyticsEventSender> analyticsEventSenderProvider, h.a.a<SaveFingerprintUseCase> saveFingerprintUseCaseProvider, h.a.a<Clock> hasherProvider, h.a.a<SavePasswordUseCase> savePasswordUseCaseProvider, h.a.a<FingerprintAvailabilityCheck> settingsUseCaseProvider) {

        this.module = module;
        this.settingsReadProvider = settingsReadProvider;
        this.reminderTypeMapperProvider = reminderTypeMapperProvider;
        this.settingsUpdateProvider = settingsUpdateProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.cipherProvider = cipherProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.analyticsEventSenderProvider = analyticsEventSenderProvider;
        this.saveFingerprintUseCaseProvider = saveFingerprintUseCaseProvider;
        this.hasherProvider = hasherProvider;
        this.savePasswordUseCaseProvider = savePasswordUseCaseProvider;
        this.settingsUseCaseProvider = settingsUseCaseProvider;
    }

    @Override
    public Object a() {
        // All eleven reads happen before providePresenter runs; if any provider throws, no
        // presenter is built and the exception leaves a().
        SettingsPresenter presenter = module.providePresenter(settingsReadProvider.a(), reminderTypeMapperProvider.a(), settingsUpdateProvider.a(), tokenStoreProvider.a(), cipherProvider.a(), settingsRepositoryProvider.a(), analyticsEventSenderProvider.a(), saveFingerprintUseCaseProvider.a(), hasherProvider.a(), savePasswordUseCaseProvider.a(), settingsUseCaseProvider.a());
        e.g.a.a.c.b.c_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

/*
 * Drives the settings screen: b() loads stored Settings synchronously, sends a show event,
 * resolves the PIN section from the cached auth state and streams the reminder schedule into the
 * presenter's fields and on to e_4. The PIN section flows through processResult, which hides it
 * for auth type 0 or otherwise asks loadUseCase about fingerprint availability; handleError and
 * handleFailure turn wrapped fingerprint exceptions into e_4 calls. Every asynchronous
 * subscription is added to disposables, which a() disposes.
 */
package app.settings.presenter;

import app.data.analytics.AnalyticsEvent;
import analytics.activation.AnalyticsEventSender;
import app.data.analytics.events.SettingsShowEvent;
import auth.AuthState;
import auth.error.FingerprintDisabledException;
import auth.error.FingerprintUnavailableException;
import auth.verify.FingerprintAvailabilityCheck;
import auth.verify.SaveFingerprintUseCase;
import auth.verify.SavePasswordUseCase;
import app.cycle2.ClearPendingTask;
import app.reminder.schedule.ReminderSchedule;
import app.reminder.usecase.ReminderEntityCreator;
import app.reminder.usecase.ReminderTypeMapper;
import app.reminder.usecase.ReminderTypeUseCase;
import app.settings2.Settings;
import app.settings.task.SettingsReadTask;
import app.settings.task.SettingsUpdateTask;
import app.domain.usecase.time.Clock;
import e.h.a.a.k.usecase.error.WrappedException;
import app.settings.viewstate.SettingsView;

import g.a.n;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.Locale;

public class SettingsPresenter extends e.b.a.d_2<SettingsView> {

    public final FingerprintAvailabilityCheck loadUseCase;
    public final Clock clock;
    public final AnalyticsEventSender analytics;
    public CompositeDisposable disposables = new CompositeDisposable();
    public final ClearPendingTask clearCacheTask;
    /**
     * Stays -1 until the first ReminderSchedule arrives in b(); reminderTime and remindersEnabled
     * likewise keep their initial values until then.
     */
    public int reminderDaysBeforeCycle = -1;
    /**
     * Holds the presenter's creation time until a loaded schedule replaces it with
     * clock.toDate(hour, minute).
     */
    public Date reminderTime = new Date();
    public final SaveFingerprintUseCase pinUseCase;
    /**
     * Stays false until a loaded schedule supplies its enabled flag.
     */
    public boolean remindersEnabled = false;
    /**
     * Also read from outside the presenter, by SaveReminderDaysMapper, on each of its calls.
     */
    public final ReminderEntityCreator reminderSaver;
    public final ReminderTypeUseCase reminderUpdater;
    public final SettingsUpdateTask settingsUpdateTask;
    public final SettingsReadTask settingsStorage;
    public final ReminderTypeMapper reminderLoader;
    public final SavePasswordUseCase updateUseCase;

    /**
     * Only stores the collaborators; no loading or subscribing happens until b() is called.
     */
    public SettingsPresenter(SettingsReadTask settingsStorage,
                      ReminderTypeMapper reminderLoader,
                      SettingsUpdateTask settingsUpdateTask,
                      ReminderEntityCreator reminderSaver,
                      ReminderTypeUseCase reminderUpdater,
                      ClearPendingTask clearCacheTask,
                      AnalyticsEventSender analytics,
                      SavePasswordUseCase updateUseCase,
                      Clock clock,
                      SaveFingerprintUseCase pinUseCase,
                      FingerprintAvailabilityCheck loadUseCase) {
        this.settingsStorage = settingsStorage;
        this.reminderLoader = reminderLoader;
        this.settingsUpdateTask = settingsUpdateTask;
        this.reminderSaver = reminderSaver;
        this.reminderUpdater = reminderUpdater;
        this.clearCacheTask = clearCacheTask;
        this.analytics = analytics;
        this.updateUseCase = updateUseCase;
        this.clock = clock;
        this.pinUseCase = pinUseCase;
        this.loadUseCase = loadUseCase;
    }

    /**
     * After dispose, a CompositeDisposable disposes anything added to it at once, so subscriptions
     * made later through this same instance would not stay active.
     */
    @Override
    public void a() {
        this.disposables.dispose();
    }

    /**
     * Runs the full screen load; the order is visibility flag, synchronous settings read,
     * analytics, PIN section, averages, then the asynchronous reminder stream.
     */
    @Override
    public void b() {
        Locale locale = Locale.getDefault();
        // getLanguage gives the lowercase code, so "en" for en_US or "ru" for ru_RU makes this
        // true, while "de" makes it false.
        e_4.setNonTranslatedAppsVisibility(locale.getLanguage().contains("ru") || locale.getLanguage().contains("en"));
        Settings load = (Settings) this.settingsStorage.execute(null, null);
        // When no Settings come back, only the visibility flag has been pushed; no event is sent
        // and no subscription is made.
        if (load != null) {
            execute(new SettingsShowEvent());
            // The settings' cache value is the AuthState that decides whether the PIN section is
            // hidden or queried.
            processResult(load.cache);
            e_4.setAverageCycleLength(load.averageCycleLength);
            e_4.setAveragePeriodLength(load.averagePeriodLength);
            // The io and main-thread schedulers are handed to the chain before the consumers; a
            // failure only reaches ErrorConsumer, leaving the fields at their defaults.
            disposables.add(createSettingsObservable().b(Schedulers.io()).a(AndroidSchedulers.mainThread()).a(new g.a.t.d_2() {
                @Override
                public final void a(Object result) {
                    ReminderSchedule schedule = (ReminderSchedule) result;
                    // The fields are updated before e_4 is called, so later code reading them sees
                    // the same values that were pushed.
                    reminderTime = clock.toDate(schedule.getHour(), schedule.getMinute());
                    remindersEnabled = schedule.enabled;
                    reminderDaysBeforeCycle = schedule.getDaysTillEvent();
                    e_4.setPeriodsReminderEnabled(remindersEnabled);
                    e_4.setReminderDaysBeforeNewCycle(reminderDaysBeforeCycle);
                    e_4.setPeriodsReminderTime(reminderTime);
                }
            }, ErrorConsumer.INSTANCE));
        }
    }

    /**
     * Reacts only to a WrappedException whose cause is FingerprintDisabledException; any other
     * failure from updatePinEnabled is dropped silently.
     */
    public void handleFailure(Throwable error) {
        if ((error instanceof WrappedException) && ((WrappedException) error).cause instanceof FingerprintDisabledException) {
            e_4.showFingerPrintNotProvidedMessage();
        }
    }

    /**
     * Maps a failed availability check to a PIN-section state, using the auth state captured when
     * processResult started the check.
     */
    public void handleError(AuthState authState, Throwable error) {
        if (error instanceof WrappedException) {
            Throwable cause = ((WrappedException) error).cause;
            // A WrappedException with any cause other than these two fingerprint exceptions leads
            // to no e_4 call.
            if (cause instanceof FingerprintUnavailableException) {
                e_4.showPinEditView(false, false);
            } else if (cause instanceof FingerprintDisabledException) {
                // Example: a disabled fingerprint with authState.type 2 gives
                // showPinEditView(true, true); with type 1 it gives (true, false).
                e_4.showPinEditView(true, authState.type == 2);
            }
        } else {
            // Errors that are not wrapped fall back to the same (false, false) state as an
            // unavailable fingerprint.
            e_4.showPinEditView(false, false);
        }
    }

    /**
     * Shared by b(), saveSetting and updatePinEnabled, so every auth change ends in either
     * hidePinEditView or a showPinEditView call.
     */
    public void processResult(AuthState authState) {
        // Type 0 returns before loadUseCase is queried, so no subscription is added in that case.
        if (authState.type == 0) {
            e_4.hidePinEditView();
            return;
        }
        // A true result gives showPinEditView(true, true), a false one gives (true, false).
        this.disposables.add(this.loadUseCase.execute(null).b(Schedulers.io()).a(AndroidSchedulers.mainThread()).a(new g.a.t.d_2() {
            @Override
            public final void a(Object result) {
                Boolean available = (Boolean) result;
                e_4.showPinEditView(true, available.booleanValue());
            }
        }, new g.a.t.d_2() {
            @Override
            public final void a(Object error) {
                handleError(authState, (Throwable) error);
            }
        }));
    }

    /**
     * Builds the reminder stream that b() subscribes to: loader output for argument 0, passed
     * through a(ReminderSchedule.class).c(), combined via saved.a with a source built from
     * DefaultSettingsCallable.
     */
    public final n<ReminderSchedule> createSettingsObservable() {
        n saved = this.reminderLoader.execute(0).a(ReminderSchedule.class).c();
        DefaultSettingsCallable supplier = DefaultSettingsCallable.INSTANCE;
        // Throws NullPointerException with this message if the supplier is null; the INSTANCE
        // singleton is created once in its static field.
        ObjectHelper.requireNonNull(supplier, "singleSupplier is null");
        return saved.a(e.g.a.a.c.b.c_2.a(new g.a.u.e.f.a(supplier)));
    }

    /**
     * Runs updateUseCase synchronously with the int and string packed in PasswordParams, then
     * refreshes the PIN section from the AuthState it returns.
     */
    public final void saveSetting(int i, String str) {
        processResult((AuthState) this.updateUseCase.execute(new SavePasswordUseCase.PasswordParams(i, str), null));
    }

    /**
     * Forwards the event to the analytics sender with a null second argument; b() uses it for the
     * show event.
     */
    public final void execute(AnalyticsEvent cacheCommand) {
        this.analytics.execute(cacheCommand, null);
    }

    /**
     * The flag is boxed for pinUseCase; the AuthState it emits goes through processResult, while
     * errors go to handleFailure instead of handleError.
     */
    public void updatePinEnabled(boolean enabled) {
        this.disposables.add(this.pinUseCase.execute(Boolean.valueOf(enabled)).b(Schedulers.io()).a(AndroidSchedulers.mainThread()).a(new g.a.t.d_2() {
            @Override
            public final void a(Object result) {
                processResult((AuthState) result);
            }
        }, new g.a.t.d_2() {
            @Override
            public final void a(Object error) {
                handleFailure((Throwable) error);
            }
        }));
    }
}

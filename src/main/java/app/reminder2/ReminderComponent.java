package app.reminder2;

import android.app.Application;

import app.domain.usecase.time.Clock;
import app.di.AppComponent;
import app.di.AppInjector;
import app.di.DaggerAppComponent;
import app.notification.NotificationChannelHelper;
import app.notification.Notifier;
import app.reminder.usecase.ReminderEntityCreator;
import app.reminder.usecase.ReminderTypeMapper;
import app.reminder.usecase.ReminderUseCase;
import analytics.activation.AnalyticsEventSender;
import dagger.internal.DoubleCheck;
import e.g.a.a.c.b.c_2;
import javax.inject.Provider;

/**
 * Builds the reminder graph by hand from the app-wide component. It exposes the pieces
 * NewCycleNotifier reads through public fields.
 */
public class ReminderComponent implements Notifier {
  public Clock userSettings;
  public NotificationChannelHelper notificationHelper;
  public AnalyticsEventSender analytics;
  public Application application;
  public ReminderTypeMapper cyclePredictor;
  public ReminderUseCase reminderScheduler;

  public ReminderComponent() {
    // The app component must already be set on AppInjector. If it is null, construction throws
    // NullPointerException.
    AppComponent component = AppInjector.getInstance().getAppComponent();
    if (component == null) {
      throw new NullPointerException();
    } else {
      final ReminderModule rMod = new ReminderModule();
      if (component != null) {
        // cycleProv is not cached, so the predictor and the rules each fetch their own
        // ReminderHandle.
        CycleProvider cycleProv = new CycleProvider(component);
        // DoubleCheck keeps the first result, so the predictor, rules and scheduler each exist
        // once per ReminderComponent.
        Provider<ReminderTypeMapper> predProv =
            DoubleCheck.provider(new CyclePredictorFactory(rMod, cycleProv));
        SettingsProvider settingsProv = new SettingsProvider(component);
        StatusProvider statusProv = new StatusProvider(component);
        ConfigProvider configProv = new ConfigProvider(component);
        Provider<ReminderEntityCreator> rulesProv =
            DoubleCheck.provider(new CycleRulesFactory(rMod, cycleProv));
        // The scheduler needs predProv and rulesProv, so they are built first. It shares the
        // cached predictor that is also stored in cyclePredictor.
        Provider<ReminderUseCase> queryFunProv =
            DoubleCheck.provider(new ReminderSchedulerFactory(rMod, settingsProv, statusProv, configProv,
                predProv, rulesProv));
        Application app = ((DaggerAppComponent)component).application;
        c_2.a(app, "Cannot return null from a non-@Nullable component method");
        this.application = app;
        Clock preferences = ((DaggerAppComponent)component).getPreferences();
        c_2.a(preferences, "Cannot return null from a non-@Nullable component method");
        this.userSettings = preferences;
        this.cyclePredictor = predProv.get();
        NotificationChannelHelper channelHelper = ((DaggerAppComponent)component).notificationHelperProvider.get();
        c_2.a(channelHelper, "Cannot return null from a non-@Nullable component method");
        this.notificationHelper = channelHelper;
        AnalyticsEventSender eventSender = ((DaggerAppComponent)component).getAnalytics();
        c_2.a(eventSender, "Cannot return null from a non-@Nullable component method");
        this.analytics = eventSender;
        // This get() builds the scheduler, and anything not yet cached that it depends on, during
        // construction.
        this.reminderScheduler = queryFunProv.get();
      } else {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
    }
  }
}

/*
 * Wires up the reminder objects for the new-cycle flow from the app-wide component. The
 * constructor builds providers over the AppComponent and wraps the type mapper, entity creator and
 * scheduler in DoubleCheck. It then fills the public fields that NewCycleNotifier reads.
 */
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

public class ReminderComponent implements Notifier {
  public Clock clock;
  public NotificationChannelHelper notificationHelper;
  public AnalyticsEventSender analytics;
  public Application application;
  public ReminderTypeMapper reminderTypeMapper;
  public ReminderUseCase reminderUseCase;

  public ReminderComponent() {
    // The app component must already be set on AppInjector before this runs; if it is null, a
    // NullPointerException is thrown.
    AppComponent component = AppInjector.getInstance().getAppComponent();
    if (component == null) {
      throw new NullPointerException();
    } else {
      // Each ReminderComponent gets its own module and its own DoubleCheck caches, so cached
      // instances are not shared between components.
      final ReminderModule module = new ReminderModule();
      if (component != null) {
        // handleProvider is not cached, so the type mapper and entity creator each fetch their own
        // ReminderHandle.
        ReminderHandleProvider handleProvider = new ReminderHandleProvider(component);
        // DoubleCheck keeps the first result, so the mapper, creator and scheduler each exist
        // once per ReminderComponent.
        Provider<ReminderTypeMapper> typeMapperProvider =
            DoubleCheck.provider(new ReminderTypeMapperFactory(module, handleProvider));
        ClockProvider clockProvider = new ClockProvider(component);
        MarkerProvider markerProvider = new MarkerProvider(component);
        ReminderListenerProvider listenerProvider = new ReminderListenerProvider(component);
        Provider<ReminderEntityCreator> entityCreatorProvider =
            DoubleCheck.provider(new ReminderEntityCreatorFactory(module, handleProvider));
        // The scheduler needs typeMapperProvider and entityCreatorProvider, so they are built first. It
        // shares the cached type mapper that is also stored in reminderTypeMapper.
        Provider<ReminderUseCase> useCaseProvider =
            DoubleCheck.provider(new ReminderSchedulerFactory(module, clockProvider, markerProvider, listenerProvider,
                typeMapperProvider, entityCreatorProvider));
        // Every read below casts to DaggerAppComponent, so the component has to be that generated
        // class.
        Application app = ((DaggerAppComponent)component).application;
        c_2.a(app, "Cannot return null from a non-@Nullable component method");
        this.application = app;
        Clock preferences = ((DaggerAppComponent)component).getClock();
        c_2.a(preferences, "Cannot return null from a non-@Nullable component method");
        this.clock = preferences;
        this.reminderTypeMapper = typeMapperProvider.get();
        NotificationChannelHelper channelHelper = ((DaggerAppComponent)component).notificationHelperProvider.get();
        c_2.a(channelHelper, "Cannot return null from a non-@Nullable component method");
        this.notificationHelper = channelHelper;
        AnalyticsEventSender eventSender = ((DaggerAppComponent)component).getAnalytics();
        c_2.a(eventSender, "Cannot return null from a non-@Nullable component method");
        this.analytics = eventSender;
        // The scheduler is built last, on this first get(). That call asks the clock, marker and
        // listener providers and the entity creator provider for their values.
        this.reminderUseCase = useCaseProvider.get();
      } else {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
    }
  }
}

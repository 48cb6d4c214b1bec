/*
 * Builds a CalendarPresenter from the component package. a() reads six h.a.a fields, a Clock, a
 * SettingsReadTask, an AnalyticsEventSender, a UserInitializer, a LaunchCountIncrementer and an
 * ActivationTracker, and passes them in that order to the module's createRouter. The result goes
 * to c_2.a with a fixed message and is returned as Object, so callers must cast it.
 */
package app.di.factory;

import analytics.activation.ActivationTracker;
import analytics.activation.AnalyticsEventSender;
import analytics.activation.UserInitializer;
import app.domain.usecase.time.Clock;
import app.launch.task.LaunchCountIncrementer;
import app.settings.task.SettingsReadTask;
import app.calendar.component.CalendarPresenter;

public final class ProvideCalendarPresenterFactory implements f.c.b {
    public final DependencyFactory module;
    public final h.a.a<Clock> presenterSource;
    public final h.a.a<SettingsReadTask> handlerSource;
    public final h.a.a<AnalyticsEventSender> interactorSource;
    public final h.a.a<UserInitializer> bindingSource;
    public final h.a.a<LaunchCountIncrementer> repositorySource;
    public final h.a.a<ActivationTracker> routerSource;

    /**
     * The sources are read left to right as the arguments are evaluated, so the Clock is read
     * first and the ActivationTracker last.
     */
    @Override
    public Object a() {
        // Provider to argument mapping: presenterSource is the Clock, handlerSource the
        // SettingsReadTask, interactorSource the AnalyticsEventSender, bindingSource the
        // UserInitializer, repositorySource the LaunchCountIncrementer and routerSource the
        // ActivationTracker. All six are read on every call, so each call yields a new
        // CalendarPresenter.
        CalendarPresenter calendarPresenter = this.module.createRouter(
                this.presenterSource.a(),
                this.handlerSource.a(),
                this.interactorSource.a(),
                this.bindingSource.a(),
                this.repositorySource.a(),
                this.routerSource.a());
        e.g.a.a.c.b.c_2.a(calendarPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return calendarPresenter;
    }

    /**
     * Constructor parameters follow the same order as the createRouter arguments, so a new source
     * must go into the constructor, the fields and the call at matching positions.
     */
    public ProvideCalendarPresenterFactory(DependencyFactory module, h.a.a<Clock> presenterSource, h.a.a<SettingsReadTask> handlerSource, h.a.a<AnalyticsEventSender> interactorSource, h.a.a<UserInitializer> bindingSource, h.a.a<LaunchCountIncrementer> repositorySource, h.a.a<ActivationTracker> routerSource) {
        this.module = module;
        this.presenterSource = presenterSource;
        this.handlerSource = handlerSource;
        this.interactorSource = interactorSource;
        this.bindingSource = bindingSource;
        this.repositorySource = repositorySource;
        this.routerSource = routerSource;
    }
}

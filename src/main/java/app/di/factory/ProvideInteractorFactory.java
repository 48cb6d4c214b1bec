/*
 * Supplies a UserInitializer on each a() call by building it through
 * DependencyFactory.createInteractor from an AnalyticsEventSender and a SettingsStore.
 */
package app.di.factory;

import analytics.activation.AnalyticsEventSender;
import analytics.activation.UserInitializer;
import app.settings2.SettingsStore;

public final class ProvideInteractorFactory implements f.c.b {
    public final DependencyFactory module;
    public final h.a.a<AnalyticsEventSender> commandSource;
    public final h.a.a<SettingsStore> handlerSource;

    @Override
    public Object a() {
        // commandSource yields the event sender and handlerSource the settings store; Java
        // evaluates arguments left to right, so the sender is fetched first.
        UserInitializer userInitializer = this.module.createInteractor(
                this.commandSource.a(),
                this.handlerSource.a());
        e.g.a.a.c.b.c_2.a(userInitializer, "Cannot return null from a non-@Nullable @Provides method");
        return userInitializer;
    }

    public ProvideInteractorFactory(DependencyFactory module, h.a.a<AnalyticsEventSender> commandSource, h.a.a<SettingsStore> handlerSource) {
        this.module = module;
        this.commandSource = commandSource;
        this.handlerSource = handlerSource;
    }
}

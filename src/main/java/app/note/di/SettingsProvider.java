/*
 * Returns the app component's AnalyticsEventSender, the type UpdateNoteUseCaseFactory takes
 * through settingsProvider. The component is asked again on every get().
 */
package app.note.di;

import analytics.activation.AnalyticsEventSender;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import javax.inject.Provider;

public class SettingsProvider implements Provider {

    public final AppComponent appComponent;

    public SettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // Throws ClassCastException if appComponent is not a DaggerAppComponent.
        AnalyticsEventSender analytics = ((DaggerAppComponent) appComponent).getAnalytics();
        e.g.a.a.c.b.c_2.a(analytics, "Cannot return null from a non-@Nullable component method");
        return analytics;
    }
}

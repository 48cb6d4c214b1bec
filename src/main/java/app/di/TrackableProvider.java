/*
 * Dagger factory for Trackable: each get() takes the Application from applicationProvider, and
 * AppModule wraps it in a new EventDispatcher.
 */
package app.di;

import android.app.Application;

import app.data.analytics.Trackable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TrackableProvider implements Factory<Trackable> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public TrackableProvider(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Trackable get() {
    // A null result throws NullPointerException; AnalyticsEventSenderProvider takes this Trackable
    // type as its storage input.
    return Preconditions.checkNotNull(
        module.provideTrackable(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

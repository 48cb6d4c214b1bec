/*
 * Dagger factory that builds an AnalyticsEventSender on each get() by passing the Trackable from
 * storageProvider to AppModule.provideAnalyticsEventSender.
 */
package app.di;

import app.data.analytics.Trackable;
import analytics.activation.AnalyticsEventSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class AnalyticsEventSenderProvider implements Factory<AnalyticsEventSender> {
  public final AppModule module;

  public final Provider<Trackable> storageProvider;

  public AnalyticsEventSenderProvider(AppModule module, Provider<Trackable> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public AnalyticsEventSender get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message;
    // nothing is cached, so each call makes a new sender.
    return Preconditions.checkNotNull(
        module.provideAnalyticsEventSender(storageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

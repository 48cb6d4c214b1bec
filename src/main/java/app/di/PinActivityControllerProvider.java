/*
 * Dagger factory for PinActivityController: each get() takes a PasswordSetCheck from
 * helperProvider, and RepositoryModule wraps it in a new controller.
 */
package app.di;

import app.pin.flow.PinActivityController;
import auth.verify.PasswordSetCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class PinActivityControllerProvider implements Factory<PinActivityController> {
  public final RepositoryModule module;

  public final Provider<PasswordSetCheck> helperProvider;

  public PinActivityControllerProvider(RepositoryModule module, Provider<PasswordSetCheck> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public PinActivityController get() {
    // A null controller from the module throws NullPointerException; the PasswordSetCheck is
    // fetched again on every call.
    return Preconditions.checkNotNull(
        module.providePinActivityController(helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

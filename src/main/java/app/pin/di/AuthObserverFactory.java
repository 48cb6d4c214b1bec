/*
 * Wraps PinModule.provideAuthObserver as a provider: each a() call fetches the Application from
 * its provider and passes it to the module.
 */
package app.pin.di;

import android.app.Application;

import auth.AuthObserver;
import e.g.a.a.c.b.c_2;

/**
 * Produces the AuthObserver through provideAuthObserver, creating a new BiometricAuthenticator per
 * call.
 */
public final class AuthObserverFactory
    implements f.c.b {
  public final PinModule module;

  public final h.a.a<Application> applicationProvider;

  public AuthObserverFactory(PinModule module,
      h.a.a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object a() {
    AuthObserver authObserver = module.provideAuthObserver(applicationProvider.a());
    // The result is null-checked with this message before it is returned.
    c_2.a(authObserver, "Cannot return null from a non-@Nullable @Provides method");
    return authObserver;
  }
}

package app.pin.di;

import app.settings2.SettingsStore;
import auth.verify.ValidatePasswordUseCase;
import e.g.a.a.c.b.c_2;

/**
 * Builds ValidatePasswordUseCase through provideStore from the provided SettingsStore, one
 * instance per call.
 */
public final class PinStoreFactory
    implements f.c.b {
  public final PinModule module;

  public final h.a.a<SettingsStore> pinStoreProvider;

  public PinStoreFactory(PinModule module,
      h.a.a<SettingsStore> pinStoreProvider) {
    this.module = module;
    this.pinStoreProvider = pinStoreProvider;
  }

  @Override
  public Object a() {
    ValidatePasswordUseCase validatePasswordUseCase = module.provideStore(pinStoreProvider.a());
    c_2.a(validatePasswordUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return validatePasswordUseCase;
  }
}

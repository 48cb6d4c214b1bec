/*
 * A single-dependency factory: a() pulls the SettingsStore from its provider and passes it to the
 * module, and keeps no state between calls.
 */
package app.pin.di;

import app.settings2.SettingsStore;
import auth.verify.ValidatePasswordUseCase;
import e.g.a.a.c.b.c_2;

/**
 * Builds ValidatePasswordUseCase through provideValidatePasswordUseCase from the provided
 * SettingsStore, one instance per call.
 */
public final class ValidatePasswordUseCaseFactory
    implements f.c.b {
  public final PinModule module;

  public final h.a.a<SettingsStore> settingsStoreProvider;

  public ValidatePasswordUseCaseFactory(PinModule module,
      h.a.a<SettingsStore> settingsStoreProvider) {
    this.module = module;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public Object a() {
    ValidatePasswordUseCase validatePasswordUseCase = module.provideValidatePasswordUseCase(settingsStoreProvider.a());
    // The module's result goes through a null check with this message before it is returned to the
    // caller.
    c_2.a(validatePasswordUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return validatePasswordUseCase;
  }
}

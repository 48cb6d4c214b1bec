package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new inner ProfileStore bound to this component.
 */
public final class ProfileStoreProvider implements Provider<DaggerAppComponent.ProfileStore> {
  public final DaggerAppComponent module;

  public ProfileStoreProvider(DaggerAppComponent module) {
    this.module = module;
  }

  @Override
  public DaggerAppComponent.ProfileStore get() {
    return module.new ProfileStore();
  }
}

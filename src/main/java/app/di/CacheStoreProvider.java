package app.di;

import javax.inject.Provider;

/**
 * Each get() builds a new inner CacheStore bound to this component.
 */
public final class CacheStoreProvider implements Provider<DaggerAppComponent.CacheStore> {
  public final DaggerAppComponent module;

  public CacheStoreProvider(DaggerAppComponent module) {
    this.module = module;
  }

  @Override
  public DaggerAppComponent.CacheStore get() {
    return module.new CacheStore();
  }
}

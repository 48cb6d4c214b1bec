/*
 * Supplies a RangeLoader: a() reads the three stored h.a.a fields in the order Marker, Clock,
 * CycleBuilder, passes the values to ProvidersModule.provideDataStore, hands the result with a
 * non-null message to c_2.a and returns it.
 */
package app.di.providers;

import app.domain.usecase.time.Clock;
import app.cycle2.CycleBuilder;
import e.h.a.a.k.schedule.Marker;
import app.cycle2.RangeLoader;
import e.g.a.a.c.b.c_2;

public final class RangeLoaderFactory implements f.c.b {
  public final ProvidersModule module;

  public final h.a.a<Marker> storageContextProvider;

  public final h.a.a<Clock> preferencesProvider;

  public final h.a.a<CycleBuilder> storageConfigProvider;

  public RangeLoaderFactory(ProvidersModule module, h.a.a<Marker> storageContextProvider,
      h.a.a<Clock> preferencesProvider, h.a.a<CycleBuilder> storageConfigProvider) {
    this.module = module;
    this.storageContextProvider = storageContextProvider;
    this.preferencesProvider = preferencesProvider;
    this.storageConfigProvider = storageConfigProvider;
  }

  @Override
  public Object a() {
    // provideDataStore always constructs a new object, so no RangeLoader is reused between calls.
    RangeLoader dataStore = module.provideDataStore(storageContextProvider.a(), preferencesProvider.a(), storageConfigProvider.a());
    c_2.a(dataStore, "Cannot return null from a non-@Nullable @Provides method");
    return dataStore;
  }
}

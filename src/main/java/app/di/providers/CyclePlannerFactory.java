/*
 * Supplies a CyclePlanner: a() reads the three stored h.a.a fields in the order Marker, Clock,
 * ReminderTypeUseCase, passes the values to ProvidersModule.provideRemoteDataStore, hands the
 * result with a non-null message to c_2.a and returns it.
 */
package app.di.providers;

import app.domain.usecase.time.Clock;
import e.h.a.a.k.schedule.Marker;
import app.cycle2.CyclePlanner;
import app.reminder.usecase.ReminderTypeUseCase;
import e.g.a.a.c.b.c_2;

public final class CyclePlannerFactory implements f.c.b {
  public final ProvidersModule module;

  public final h.a.a<Marker> storageContextProvider;

  public final h.a.a<Clock> preferencesProvider;

  public final h.a.a<ReminderTypeUseCase> apiServiceProvider;

  public CyclePlannerFactory(ProvidersModule module,
      h.a.a<Marker> storageContextProvider, h.a.a<Clock> preferencesProvider,
      h.a.a<ReminderTypeUseCase> apiServiceProvider) {
    this.module = module;
    this.storageContextProvider = storageContextProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Object a() {
    // provideRemoteDataStore always calls new, so every call here yields a fresh CyclePlanner.
    CyclePlanner remoteDataStore = module.provideRemoteDataStore(storageContextProvider.a(), preferencesProvider.a(), apiServiceProvider.a());
    c_2.a(remoteDataStore, "Cannot return null from a non-@Nullable @Provides method");
    return remoteDataStore;
  }
}

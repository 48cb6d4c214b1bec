/*
 * Supplies a RestrictionTask: a() takes a Storage, a ContextHolder and a RestrictionSaver from the
 * three stored fields, passes them to ProvidersModule.provideLocalDataSource, then hands the new
 * task with a non-null message to c_2.a and returns it.
 */
package app.di.providers;

import e.h.a.a.k.usecase.Storage;
import app.launch.ContextHolder;
import e.h.a.a.k.c.restriction.RestrictionSaver;
import e.h.a.a.k.c.restriction.RestrictionTask;
import e.g.a.a.c.b.c_2;

public final class RestrictionTaskFactory implements f.c.b {
  public final ProvidersModule module;

  public final h.a.a<Storage> cacheConfigProvider;

  public final h.a.a<ContextHolder> cacheClockProvider;

  public final h.a.a<RestrictionSaver> cacheStrategyProvider;

  public RestrictionTaskFactory(ProvidersModule module, h.a.a<Storage> cacheConfigProvider,
      h.a.a<ContextHolder> cacheClockProvider,
      h.a.a<RestrictionSaver> cacheStrategyProvider) {
    this.module = module;
    this.cacheConfigProvider = cacheConfigProvider;
    this.cacheClockProvider = cacheClockProvider;
    this.cacheStrategyProvider = cacheStrategyProvider;
  }

  @Override
  public Object a() {
    // The RestrictionSaver comes from its own field, so this factory never calls
    // provideCacheStrategy itself.
    RestrictionTask localDataSource = module.provideLocalDataSource(cacheConfigProvider.a(), cacheClockProvider.a(), cacheStrategyProvider.a());
    c_2.a(localDataSource, "Cannot return null from a non-@Nullable @Provides method");
    return localDataSource;
  }
}

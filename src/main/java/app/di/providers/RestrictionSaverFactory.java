/*
 * Supplies a RestrictionSaver: each call to a() takes a Storage and a ContextHolder from the two
 * stored fields, passes them to ProvidersModule.provideCacheStrategy, which builds a new
 * RestrictionSaver, then hands it with a non-null message to c_2.a and returns it.
 */
package app.di.providers;

import e.h.a.a.k.usecase.Storage;
import app.launch.ContextHolder;
import e.h.a.a.k.c.restriction.RestrictionSaver;
import e.g.a.a.c.b.c_2;

public final class RestrictionSaverFactory implements f.c.b {
  public final ProvidersModule module;

  public final h.a.a<Storage> cacheConfigProvider;

  public final h.a.a<ContextHolder> cacheClockProvider;

  public RestrictionSaverFactory(ProvidersModule module, h.a.a<Storage> cacheConfigProvider,
      h.a.a<ContextHolder> cacheClockProvider) {
    this.module = module;
    this.cacheConfigProvider = cacheConfigProvider;
    this.cacheClockProvider = cacheClockProvider;
  }

  @Override
  public Object a() {
    RestrictionSaver cacheStrategy = module.provideCacheStrategy(cacheConfigProvider.a(), cacheClockProvider.a());
    c_2.a(cacheStrategy, "Cannot return null from a non-@Nullable @Provides method");
    return cacheStrategy;
  }
}

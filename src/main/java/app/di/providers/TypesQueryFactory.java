/*
 * Supplies a TypesQuery: a() takes a Tracked value from the stored field, has
 * ProvidersModule.provideNetworkInfo construct a new TypesQuery from it, hands that with a
 * non-null message to c_2.a and returns it.
 */
package app.di.providers;

import app.log.tags.Tracked;
import app.cycle.notes.TypesQuery;
import e.g.a.a.c.b.c_2;

public final class TypesQueryFactory implements f.c.b {
  public final ProvidersModule module;

  public final h.a.a<Tracked> networkSourceProvider;

  public TypesQueryFactory(ProvidersModule module, h.a.a<Tracked> networkSourceProvider) {
    this.module = module;
    this.networkSourceProvider = networkSourceProvider;
  }

  @Override
  public Object a() {
    TypesQuery networkInfo = module.provideNetworkInfo(networkSourceProvider.a());
    c_2.a(networkInfo, "Cannot return null from a non-@Nullable @Provides method");
    return networkInfo;
  }
}

package app.cycle2;

import app.cycle.CycleRepositoryImpl;
import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.usecase.OptionalValue;
import e.h.a.a.k.usecase.Pair;

/**
 * Finds the cycle after the pair's entity as an OptionalValue, which is empty when there
 * is none.
 */
public class ResolveNext implements g.a.t.e_2 {

   public final CyclePlanner handler;

   public ResolveNext(CyclePlanner handler) {
      this.handler = handler;
   }

   @Override public final Object a(Object state) {
      final Pair item = (Pair) state;
      // A following cycle whose id is -1 counts as none. When no cycle follows, the
      // result is OptionalValue(null) instead of an empty result.
      return ((CycleRepositoryImpl) handler.sink).getCycleAfter((CycleConfig) item.second).filter(
            ValidIndexFilter.INSTANCE).map(WrapEntity.INSTANCE).defaultIfEmpty(
            new OptionalValue(null)).toFlowable();
   }
}

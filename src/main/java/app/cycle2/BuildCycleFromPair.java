/*
 * Hands a (CycleConfig, Integer) Pair to CycleBuilder.buildCycle, which turns the entity and its
 * day count into a MonthCycle.
 */
package app.cycle2;

import e.h.a.a.k.usecase.Pair;

public class BuildCycleFromPair implements g.a.t.e_2 {

   public final CycleBuilder loader;

   public BuildCycleFromPair(CycleBuilder builder) {
      this.loader = builder;
   }

   @Override public final Object a(Object value) {
      Pair pair = (Pair) value;
      return loader.buildCycle(pair);
   }
}

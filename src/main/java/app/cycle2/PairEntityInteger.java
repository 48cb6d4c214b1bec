package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.usecase.Pair;

public final class PairEntityInteger implements g.a.t.c_2 {
   public static final PairEntityInteger INSTANCE = new PairEntityInteger();

   /**
    * Packs an entity with its day count for BuildCycleFromPair.
    */
   @Override public final Object a(Object value1, Object value2) {
      return new Pair((CycleConfig) value1, (Integer) value2);
   }
}

/*
 * Combines a date and a CycleConfig into a Pair with the date first; arguments of other types fail
 * the casts.
 */
package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.usecase.Pair;
import java.util.Date;

public final class PairDateEntity implements g.a.t.c_2 {
   public static final PairDateEntity INSTANCE = new PairDateEntity();

   @Override public final Object a(Object date, Object cycle) {
      return new Pair((Date) date, (CycleConfig) cycle);
   }
}

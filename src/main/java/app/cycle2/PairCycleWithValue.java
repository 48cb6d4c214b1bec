/*
 * Keeps the second element of the incoming Pair and puts the given MonthCycle first, so
 * CycleFetcher carries the day index beside the built cycle.
 */
package app.cycle2;

import e.h.a.a.k.schedule.MonthCycle;
import e.h.a.a.k.usecase.Pair;

public final class PairCycleWithValue implements g.a.t.c_2 {
   public static final PairCycleWithValue INSTANCE = new PairCycleWithValue();

   @Override public final Object a(Object action, Object cycle) {
      MonthCycle monthCycle = (MonthCycle) cycle;
      Pair prior = (Pair) action;
      return new Pair(monthCycle, prior.second);
   }
}

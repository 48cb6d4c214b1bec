package app.cycle2;

import e.h.a.a.k.schedule.MonthCycle;
import e.h.a.a.k.usecase.Pair;

public final class IndexBelowCycleLength implements g.a.t.f_2 {
   public static final IndexBelowCycleLength INSTANCE = new IndexBelowCycleLength();

   /**
    * Keeps the pair only while the index is below cycleLength. With cycleLength 28, indexes 0 to 27 pass
    * and 28 is dropped.
    */
   @Override public final boolean a(Object request) {
      Pair pair = (Pair) request;
      MonthCycle cycle = (MonthCycle) pair.first;
      Integer integer = (Integer) pair.second;
      return cycle.cycleLength > integer;
   }
}

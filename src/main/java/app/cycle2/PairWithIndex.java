/*
 * Turns a looked-up date and the CycleConfig found for it into a (config, day index) Pair for
 * CycleFetcher, taking the index from the Clock's day count between them.
 */
package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.usecase.Pair;
import java.util.Date;

public class PairWithIndex implements g.a.t.c_2 {

   public final CycleFetcher fetcher;

   public PairWithIndex(CycleFetcher fetcher) {
      this.fetcher = fetcher;
   }

   @Override public final Object a(Object value1, Object value2) {
      Date date = (Date) value1;
      CycleConfig entity = (CycleConfig) value2;
      Integer cycleDay = fetcher.clock.daysBetween(date, entity.lastPeriod);
      return new Pair(entity, cycleDay);
   }
}

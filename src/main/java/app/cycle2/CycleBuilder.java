/*
 * Turns a CycleConfig into a MonthCycle in two steps. run sends a non-null config through
 * CycleLengthOfEntity to get a day count from the CycleEntityProcessor chain, pairs config and
 * count with PairEntityInteger, and hands the pair to BuildCycleFromPair, which calls back into
 * buildCycle.
 */
package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.schedule.MonthCycle;
import e.h.a.a.k.usecase.MaybeUseCase;
import e.h.a.a.k.usecase.Pair;
import app.domain.usecase.time.Clock;

/**
 * Builds a MonthCycle from a cycle entity and the day count that CycleEntityProcessor
 * computes for it.
 */
public class CycleBuilder extends MaybeUseCase {

   public final Clock timeSource;
   public final CycleEntityProcessor chain;

   public CycleBuilder(Clock timeSource, CycleEntityProcessor chain) {
      this.timeSource = timeSource;
      this.chain = chain;
   }

   @Override public Object run(Object o) {
      CycleConfig cycle = (CycleConfig) o;
      g.a.h_2 maybe;
      if (cycle == null) {
         maybe = g.a.h_2.d();
      } else {
         maybe = g.a.h_2.b(cycle).a(new CycleLengthOfEntity(this),
               PairEntityInteger.INSTANCE).d(
               new BuildCycleFromPair(this));
      }
      return maybe;
   }

   public MonthCycle buildCycle(Pair<CycleConfig, Integer> pair) {
      CycleConfig entity = pair.first;
      Integer cycleLength = pair.second;
      // The period length adds one to the Clock's day count from lastPeriod to nextPeriod, so a
      // count of 4 gives a periodLength of 5.
      final Integer periodLength = timeSource.daysBetween(entity.nextPeriod,
            entity.lastPeriod) + 1;
      return new MonthCycle(entity, cycleLength, periodLength);
   }
}

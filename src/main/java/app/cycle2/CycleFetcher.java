package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.schedule.DayInfo;
import e.h.a.a.k.schedule.Marker;
import e.h.a.a.k.schedule.MonthCycle;
import e.h.a.a.k.usecase.MaybeUseCase;
import e.h.a.a.k.usecase.Pair;
import app.domain.usecase.time.Clock;
import java.util.Date;

/**
 * Looks up a cycle entity by date, or takes the entity and day index given in the key,
 * and describes that day of the cycle. Nothing is emitted when the index is not below
 * the cycle's cycleLength.
 */
public class CycleFetcher extends MaybeUseCase {

   public final Marker source;
   public final Clock clock;

   public CycleFetcher(Marker source, Clock clock, CycleBuilder entityLoader) {
      this.source = source;
      this.clock = clock;
      this.entityLoader = entityLoader;
   }

   public final CycleBuilder entityLoader;

   /**
    * With a date in the key, finds the entity for that date and computes the index from
    * the date and the entity's lastPeriod. Without one, uses the key's entity and index.
    */
   @Override public Object run(Object o) {
      // A date in the key takes priority. entity and index are used only when date is null.
      Key key = (Key) o;
      g.a.h_2 maybe;
      // A null key completes empty instead of failing.
      if (key == null) {
         maybe = g.a.h_2.d();
      } else if (key.date != null) {
         maybe = g.a.h_2.b(key.date).a(new DateLookup(this), new PairWithIndex(this));
      } else if (key.entity == null || key.index <= -1) {
         maybe = g.a.h_2.d();
      } else {
         maybe = g.a.h_2.b(new Pair(key.entity, key.index));
      }
      // Builds the MonthCycle for the entity and keeps the day index beside it. IndexBelowCycleLength then
      // drops indexes at or beyond the cycle's length.
      return maybe.a(new BuildCycleForEntity(this), PairCycleWithValue.INSTANCE).a(
            IndexBelowCycleLength.INSTANCE).d(new DescribeDay(this));
   }

   /**
    * Maps a day index back to its calendar date. Index 0 is lastPeriod itself, and index 5 is five
    * days later.
    */
   public DayInfo toResult(Pair<MonthCycle, Integer> pair) {
      MonthCycle cycle = pair.first;
      CycleConfig entity = cycle.config;
      int cycleDay = pair.second;
      Date day = clock.addDays(entity.lastPeriod, cycleDay);
      return cycle.describeDay(day, cycleDay);
   }

   public static class Key {
      public final Date date;
      public final CycleConfig entity;
      public final int index;

      /**
       * index -1 marks "no index". This constructor always leaves the date as the only input.
       */
      public Key(Date date) {
         this.date = date;
         this.entity = null;
         this.index = -1;
      }
   }
}

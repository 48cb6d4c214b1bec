package app.cycle2;

import app.cycle.CycleRepositoryImpl;
import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.schedule.Marker;
import e.h.a.a.k.usecase.ObservableUseCase;
import app.domain.usecase.time.Clock;
import java.util.Date;

/**
 * Zips a cycle entity with the cycle after it into the days between their last periods,
 * together with the value loaded by AverageCycleLengthUseCase.
 *
 * @see AverageCycleLengthUseCase
 */
public class CycleEntityProcessor extends ObservableUseCase {

   public final Marker source;

   public final Clock timeSource;
   public final AverageCycleLengthUseCase averageCycleLength;

   @Override public Object run(Object entity) {
      Object maybe;
      // A null entity yields an error carrying this message instead of a NullPointerException
      // later in the chain.
      if (entity == null) {
         maybe = app.common.rx.util.RxErrors.error("CycleEntity can't be null.");
      } else {
         g.a.h_2 single = g.a.h_2.b(
               (CycleConfig) entity);
         // Pairs the entity with the cycle that follows it and reduces the two to the days between
         // them. The AverageCycleLengthUseCase value is then added to that result.
         maybe = g.a.h_2.a(single,
               ((CycleRepositoryImpl) source).getCycleAfter((CycleConfig) entity),
               new DiffDays(
                     this)).c().a((g.a.n) averageCycleLength.invoke(null));
      }
      return maybe;
   }

   /**
    *
    * @param previous the earlier cycle
    * @param cycle the later cycle
    * @return the days between the two cycles' last periods
    */
   public Integer diffDays(CycleConfig previous, CycleConfig cycle) {
      final Date lastPeriod = previous.lastPeriod;
      // The later date goes first, matching the order used for daysBetween in PairWithIndex and
      // buildCycle. A later cycle 28 days on gives 28.
      return timeSource.daysBetween(cycle.lastPeriod, lastPeriod);
   }

   public CycleEntityProcessor(Marker source, Clock timeSource, AverageCycleLengthUseCase averageCycleLength) {
      this.source = source;
      this.timeSource = timeSource;
      this.averageCycleLength = averageCycleLength;
   }
}

/*
 * Loads every stored cycle and expands each into per-day DayInfo values. run reads all cycles from
 * the CycleDaoImpl behind the repository's EntryStore and maps them through ListCaster and
 * RemoteEntryLoader. It feeds in the repository's TimelineCache through loadIfNeeded and
 * CacheValuesCallable. BuildMonthCycle then turns each config into a MonthCycle via CycleBuilder,
 * and ApplyRangeMapper calls back into buildRange.
 */
package app.cycle2;

import app.cycle.CycleDaoImpl;
import app.cycle.CycleRepositoryImpl;
import monthly.cache.CacheValuesCallable;
import monthly.cache.EntryStore;
import monthly.cache.ListCaster;
import monthly.cache.RemoteEntryLoader;
import monthly.cache.TimelineCache;
import e.h.a.a.k.schedule.DayInfo;
import e.h.a.a.k.schedule.Marker;
import e.h.a.a.k.schedule.MonthCycle;
import e.h.a.a.k.usecase.SingleUseCase;
import app.domain.usecase.time.Clock;

/**
 * Builds a MonthCycle for each stored cycle entity and emits a DayInfo for every day
 * of it.
 */
public class RangeLoader extends SingleUseCase {

   public final Marker source;
   public final Clock timeSource;
   public final CycleBuilder loader;

   public RangeLoader(Marker source, Clock timeSource, CycleBuilder loader) {
      this.source = source;
      this.timeSource = timeSource;
      this.loader = loader;
   }

   @Override public Object run(Object aVoid) {
      // source must be a CycleRepositoryImpl, and the source of its dataSource a CycleDaoImpl, or
      // these casts throw ClassCastException.
      CycleRepositoryImpl repository = (CycleRepositoryImpl) source;
      EntryStore entryStore = repository.dataSource;
      g.a.f_2 entries = new g.a.h_2(((CycleDaoImpl) entryStore.source).getAllCycles()).c(
            ListCaster.INSTANCE).f(new RemoteEntryLoader(entryStore));
      TimelineCache cache = repository.cache;
      g.a.f_2 merged = entries.a(cache.loadIfNeeded().a(
            g.a.f_2.a(new CacheValuesCallable(cache))));
      return merged.d(
            new BuildMonthCycle(this, loader)).a(new ApplyRangeMapper(this));
   }

   /**
    * Emits a DayInfo for each day offset from 0 up to the cycle's cycleLength.
    */
   public g.a.f_2<DayInfo> buildRange(MonthCycle cycle) {
      int offset = 0;
      int limit = cycle.cycleLength;
      return g.a.f_2.a(g.a.f_2.a(cycle),
            g.a.f_2.a(offset, limit), new g.a.t.c_2() {
               @Override public final Object a(Object prevCycle, Object v) {
                  MonthCycle entity = (MonthCycle) prevCycle;
                  final int offset = (Integer) v;
                  // The same offset serves both as the day count given to addDays from the
                  // config's lastPeriod and as the day index given to describeDay.
                  return entity.describeDay(timeSource.addDays(
                        entity.config.lastPeriod, offset), offset);
               }
            });
   }
}

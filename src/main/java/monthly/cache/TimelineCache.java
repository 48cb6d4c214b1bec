/*
 * Keeps a date-ordered map of CycleConfig entries and fills it with predicted cycles. loadIfNeeded
 * tests the entry count with BelowTwelveFilter before its lambda calls loadEntries. loadEntries
 * takes the stored cycle at or before now, raises its day count to the average cycle length if
 * that is larger, and moves the date forward by it. From that date it generates spaced dates,
 * pairs each with the average period length and builds entries. storeEntries then replaces the map
 * with one keyed by lastPeriod.
 */
package monthly.cache;

import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.schedule.IntList;
import app.cycle2.AverageCycleLengthUseCase;
import app.cycle2.AveragePeriodLengthUseCase;
import e.h.a.a.k.usecase.Pair;
import app.domain.usecase.time.Clock;
import g.a.t.c_2;
import g.a.t.e_2;

import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class TimelineCache {
    public final Clock clock;
    public final EntryStore store;
    public final AveragePeriodLengthUseCase averagePeriodLength;
    public final AverageCycleLengthUseCase averageCycleLength;
    /**
     * storeEntries reassigns this field rather than modifying the map; HigherEntryFunction and
     * CacheValuesCallable read it at call time, so they see the latest map.
     */
    public TreeMap<Date, CycleConfig> entries = new TreeMap();

    public TimelineCache(Clock clock, EntryStore store, AverageCycleLengthUseCase averageCycleLength, AveragePeriodLengthUseCase averagePeriodLength) {
        this.clock = clock;
        this.store = store;
        this.averageCycleLength = averageCycleLength;
        this.averagePeriodLength = averagePeriodLength;
    }

    public Pair entryToPair(CycleConfig entry) {
        Date date = entry.lastPeriod;
        // The count is daysBetween(now, lastPeriod) plus one; for example, if daysBetween returns
        // 4, the pair is (lastPeriod, 5).
        return new Pair(date, clock.daysBetween(clock.now(), entry.lastPeriod) + 1);
    }

    public g.a.a loadEntries() {
        Object object = this.store.loadEntry(this.clock.now()).d(new e_2(){

            @Override
            public final Object a(Object object) {
                return TimelineCache.this.entryToPair((CycleConfig)object);
            }
        }).a(new e_2(){

            @Override
            public final Object a(Object object) {
                Pair pair = (Pair)object;
                // Supplies the average cycle length, which PairMaxMerger compares with the pair's
                // day count so that the larger value is kept.
                return averageCycleLength.execute(null).d();
            }
        }, PairMaxMerger.INSTANCE).d(new e_2(){

            @Override
            public final Object a(Object object) {
                Pair pair = (Pair)object;
                // Moves the stored date forward by the merged count; with lastPeriod on day 0 and
                // a count of 28, the result is day 28.
                return clock.addDays((Date)pair.first, ((Integer)pair.second).intValue());
            }
        }).b().a(new e_2(){

            @Override
            public final Object a(Object object) {
                Date date = (Date)object;
                // Each date is joined by DatePairFactory with the result of averageCycleLength,
                // giving (date, cycle length).
                return ((g.a.n)averageCycleLength.run(null)).c();
            }
        }, DatePairFactory.INSTANCE);
        e_2 mapper = new e_2(){

            @Override
            public final Object a(Object object) {
                Pair pair = (Pair)object;
                // Each (date, length) pair becomes the series of spaced dates built by
                // computeMonthlyValues.
                return computeMonthlyValues(pair);
            }
        };
        int bufferSize = g.a.f_2.b_3;
        return ((g.a.f_2)object).a(mapper, false, bufferSize, bufferSize).a(new e_2(){

            @Override
            public final Object a(Object object) {
                Date date = (Date)object;
                // Each generated date is joined with the average period length, giving (start,
                // period length) for pairToEntry.
                return ((g.a.n)averagePeriodLength.run(null)).c();
            }
        }, DatePairFactory.INSTANCE).f(new e_2(){

            @Override
            public final Object a(Object object) {
                Pair pair = (Pair)object;
                return pairToEntry(pair);
            }
        }).b().b(new e_2(){

            @Override
            public final Object a(Object object) {
                List list = (List)object;
                // storeEntries receives the whole list of built entries at once, so the map is
                // replaced in a single assignment.
                return storeEntries(list);
            }
        });
    }

    public CycleConfig pairToEntry(Pair pair) {
        Date date = (Date)pair.first;
        // The end counts the start day itself: a start on day 0 with a length of 5 ends on day 4.
        Date periodEnd = clock.addDays(date, (Integer)pair.second - 1);
        IntList intList = new IntList();
        return new CycleConfig(-1, date, periodEnd, intList);
    }

    public final g.a.a loadIfNeeded() {
        // The current entry count goes through BelowTwelveFilter before the lambda that calls
        // loadEntries; the count is read once, when this method runs.
        return g.a.n.b(Integer.valueOf(this.entries.size())).a(BelowTwelveFilter.INSTANCE).b(new e_2(){

            @Override
            public final Object a(Object object) {
                Integer count = (Integer)object;
                return loadEntries();
            }
        });
    }

    public g.a.a storeEntries(List<CycleConfig> list) {
        // Keys each entry by lastPeriod through EntryDataExtractor, keeps the entry itself through
        // EntryCaster, and copies the result into a new TreeMap so the keys are ordered by date.
        return g.a.f_2.a(list).a(EntryDataExtractor.INSTANCE, EntryCaster.INSTANCE).d(TreeMapCopier.INSTANCE).d(new e_2(){

            @Override
            public final Object a(Object object) {
                TreeMap treeMap = (TreeMap)object;
                // Assigns the new map to entries, discarding the previous contents.
                return entries = treeMap;
            }
        }).b();
    }

    public l.a.a computeMonthlyValues(final Pair pair) {
        g.a.f_2 source = g.a.f_2.a(pair);
        return g.a.f_2.a(source, g.a.f_2.a(0, 12), new c_2(){

            @Override
            public final Object a(Object object, Object other) {
                Pair pair2 = (Pair)object;
                Integer index = (Integer)other;
                // Adds index times the day count to the pair's date; with a length of 28, index 0
                // gives the date itself and index 2 gives the date 56 days later.
                return clock.addDays((Date)pair2.first, index * (Integer)pair2.second);
            }
        });
    }

}

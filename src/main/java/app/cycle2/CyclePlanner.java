/*
 * Edits stored cycle entries from two date lists. Each entry has a start (lastPeriod), an end
 * (nextPeriod) and excludedDays, a list of day offsets from the start. run builds one chain over
 * dates.ends and one over dates.starts, with each step object holding this planner. It then joins
 * the chains with a cache reload and lookup.execute(0). The public methods take one date with its
 * neighbouring entries, derive offsets through the Clock, and write through sink's dataSource.
 */
package app.cycle2;

import app.cycle.CycleRepositoryImpl;
import app.reminder.usecase.ReminderTypeUseCase;
import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.schedule.IntList;
import e.h.a.a.k.schedule.Marker;
import e.h.a.a.k.usecase.CompletableUseCase;
import e.h.a.a.k.usecase.OptionalValue;
import e.h.a.a.k.usecase.Pair;
import e.h.a.a.k.usecase.error.UseCaseFailure;
import app.domain.usecase.time.Clock;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class CyclePlanner extends CompletableUseCase {
    /**
     * Every save and delete casts this to CycleRepositoryImpl, so any other Marker fails with a
     * cast error on the first write.
     */
    public final Marker sink;
    /**
     * Supplies all date arithmetic used here: daysBetween, isBetween and addDays.
     */
    public final Clock config;
    public final ReminderTypeUseCase lookup;

    @Override
    public Object run(Object input) {
        DateRanges dates = (DateRanges) input;
        // A null input returns g.a.a.d() without building either chain.
        if(dates == null) return g.a.a.d();

        g.a.a enrichWithAlreadyLoggedIn = g.a.f_2.a(dates.ends)
                .a(DateComparator.INSTANCE)
                .a(new StoredCycleOfDate(this), PairDateEntity.INSTANCE)
                .a(ValidIndexPairFilter.INSTANCE)
                .a(new DayInRange(this))
                .f(new StartRecord(this))
                .f(new RecordAndReturn(this))
                .f(GroupRuns.INSTANCE)
                .f(new ApplyRanges(this))
                .a();

        g.a.a restore = g.a.f_2.a(dates.starts)
                .a(DateComparator.INSTANCE)
                .a(new StoredCycleOrNewEntry(this), PairDateEntity.INSTANCE)
                .a(new ResolveNext(this), new StartRecordFrom(this))
                .f(new ApplyRecord(this))
                .a();
        // The ends chain is the receiver; the starts chain, then the cache reload and
        // lookup.execute(0), are joined to it in that order.
        g.a.a combined = enrichWithAlreadyLoggedIn.a(restore);

        return combined.a(((CycleRepositoryImpl) sink).cache.loadEntries()).a((g.a.e_2) lookup.execute(0));
    }

    public PlanState recordDay(PlanState state) {
        CycleConfig previousEntry = state.previous;
        IntList daysInPeriod = previousEntry.excludedDays;
        // Mutates the previous entry's excludedDays in place by adding the date's offset from
        // lastPeriod, so 3 is added when daysBetween gives 3. It returns the same state object.
        daysInPeriod.values.add(config.daysBetween(state.date, previousEntry.lastPeriod));

        return state;
    }

    public PlanState startRecord(Pair<Date, CycleConfig> it) {
        CycleConfig previousCycle = it.second;
        // The length counts both ends: if daysBetween gives 4, the entry spans 5 days and
        // startIndex is 5, the first offset past the stored entry.
        int computedLength = config.daysBetween(previousCycle.nextPeriod, previousCycle.lastPeriod) + 1;
        return new PlanState(previousCycle, null, computedLength, it.first);
    }

    public boolean isDayInRange(Pair<Date, CycleConfig> it) {
        Date specifiedDate = it.first;
        CycleConfig lastCycle = it.second;
        return config.isBetween(specifiedDate, lastCycle.lastPeriod, lastCycle.nextPeriod);
    }

    public PlanState startRecordFrom(Pair<Date, CycleConfig> it, OptionalValue<CycleConfig> nextCycle) {
        CycleConfig previousC = it.second;
        int computedLength = config.daysBetween(previousC.nextPeriod, previousC.lastPeriod) + 1;
        // An empty OptionalValue becomes null, which applyRecord treats as having no next entry.
        CycleConfig nextC = nextCycle.isEmpty() ? null : nextCycle.get();
        return new PlanState(previousC, nextC, computedLength, it.first);
    }

    public Boolean applyRecord(PlanState state) throws UseCaseFailure {
        CycleConfig previousC = state.previous;
        CycleConfig nextC = state.next;
        Date d = state.date;
        // Offset of d from the previous start; it is compared against startIndex and used as an
        // excluded-day value.
        int outdatedDaysFromStart = config.daysBetween(d, previousC.lastPeriod);
        // An id of -1 forces length to Integer.MAX_VALUE and blocks the first case, so such an
        // entry can only reach the new-entry or move-back case.
        boolean legit = previousC.id != -1;
        int length = !legit ? Integer.MAX_VALUE : config.daysBetween(d, previousC.nextPeriod);
        // With no next entry the gap is Integer.MAX_VALUE and always counts as far (over 6), so
        // the last two cases run only with a non-null nextC.
        int outdatedDaysOverflow = nextC != null ? config.daysBetween(nextC.lastPeriod, d) : Integer.MAX_VALUE;

        // Date inside the previous cycle: drop it from the excluded days
        if(outdatedDaysFromStart < state.startIndex && legit) {
            IntList dayIndices = previousC.excludedDays;
            // If the offset is not excluded, the method returns false and saves nothing.
            if(!dayIndices.contains(outdatedDaysFromStart)) return false;
            // The Integer cast selects List.remove(Object), which removes the value; remove(int)
            // would remove by position instead.
            dayIndices.values.remove((Integer) outdatedDaysFromStart);
            ((CycleRepositoryImpl) sink).dataSource.save(previousC);
            return true;
        }

        // Close to the end of the previous cycle only: extend it up to this date
        if(length <= 6 && outdatedDaysOverflow > 6) {
            IntList dayIndices = previousC.excludedDays;
            // Fills offsets from startIndex up to but not including d's offset: startIndex 5 and
            // offset 8 add 5, 6 and 7, and d becomes the new end.
            for(int i = state.startIndex; i < outdatedDaysFromStart; i++) {
                dayIndices.values.add(i);
            }
            ((CycleRepositoryImpl) sink).dataSource.save(new CycleConfig(
                    previousC.id,
                    previousC.lastPeriod,
                    d,
                    dayIndices
            ));
            return true;
        }

        // Far from both neighbours: store a new single-day entry
        if(length > 6 && outdatedDaysOverflow > 6) {
            ((CycleRepositoryImpl) sink).dataSource.save(new CycleConfig(
                    -1,
                    d,
                    d,
                    new IntList()
            ));
            return true;
        }

        // Close to the next cycle only: move its start back to this date
        if(length > 6) {
            // Span from d to the next entry's end, counting both ends.
            int computedLength = config.daysBetween(nextC.nextPeriod, d) + 1;
            IntList localIndices = nextC.excludedDays;
            IntList nextIndices = new IntList();
            for(int i = 1; i < computedLength; i++) {
                // Offsets below the gap are filled, and the next entry's old offsets shift up by
                // the gap; offset 0, which is d itself, is never added. With a gap of 3 and a span
                // of 8, offsets 1 and 2 are added, and 3 to 7 only if the old list holds 0 to 4.
                if(i < outdatedDaysOverflow || localIndices.contains(i - outdatedDaysOverflow)) {
                    nextIndices.values.add(i);
                }
            }
            ((CycleRepositoryImpl) sink).dataSource.save(new CycleConfig(
                    nextC.id,
                    d,
                    nextC.nextPeriod,
                    nextIndices
            ));
            return true;
        }

        // Close to both: merge the next cycle into the previous one
        int computedLength = config.daysBetween(nextC.nextPeriod, previousC.lastPeriod) + 1;
        IntList previousIndices = previousC.excludedDays;
        IntList nextIndices = nextC.excludedDays;
        for(int i = state.startIndex; i < computedLength; i++) {
            // Gap days are filled except d's own offset, and the next entry's offsets shift by
            // offset plus gap. With startIndex 5, offset 7 and gap 2, this adds 5, 6 and 8, skips
            // 7, and adds each i from 9 on when the next list holds i - 9.
            if((i < outdatedDaysFromStart + outdatedDaysOverflow && i != outdatedDaysFromStart)
                    || nextIndices.contains(i - outdatedDaysFromStart - outdatedDaysOverflow)) {
                previousIndices.values.add(i);
            }
        }
        // previousIndices is previousC's own list, changed in place above. The next entry is
        // deleted before the merged entry is saved under the previous id.
        CycleConfig consolidation = new CycleConfig(previousC.id, previousC.lastPeriod, nextC.nextPeriod, previousIndices);
        ((CycleRepositoryImpl) sink).dataSource.delete(nextC);
        ((CycleRepositoryImpl) sink).dataSource.save(consolidation);

        return true;
    }

    public Boolean applyRanges(Pair<PlanState, ArrayList<Pair<Integer, Integer>>> partitionRangeRequest) throws UseCaseFailure {
        PlanState state = partitionRangeRequest.first;
        ArrayList<Pair<Integer, Integer>> partitionRange = partitionRangeRequest.second;
        CycleConfig period = state.previous;
        int size = partitionRange.size();
        // An empty range list deletes the whole entry.
        if(size == 0) {
            ((CycleRepositoryImpl) sink).dataSource.delete(period);
            return true;
        }
        Date lastPeriod = period.lastPeriod;
        Pair<Integer, Integer> range;
        // One entry per day range; the first reuses the original value, the others get a random one
        for(int i = 0; i < size; i++) {
            range = partitionRange.get(i);
            int id = i == 0 ? period.id : new Random().nextInt();
            // Range bounds are offsets from lastPeriod, and both ends are inclusive.
            Date startDate = config.addDays(lastPeriod, range.first);
            Date endDate = config.addDays(lastPeriod, range.second);

            IntList dayIndices = period.excludedDays;
            IntList nextIndices = new IntList();
            // Excluded offsets inside the range are rebased to the new start: range (3,7) with
            // {4,6,9} gives {1,3}, and 9 is left out of this entry.
            for(int j = range.first; j <= range.second; j++) {
                if(dayIndices.contains(j)) {
                    nextIndices.values.add(j - range.first);
                }
            }

            ((CycleRepositoryImpl) sink).dataSource.save(new CycleConfig(
                    id,
                    startDate,
                    endDate,
                    nextIndices
            ));
        }
        return true;
    }

    @SuppressWarnings("WeakerAccess")
    public CyclePlanner(Marker sink, Clock config, ReminderTypeUseCase lookup) {
        this.sink = sink;
        this.config = config;
        this.lookup = lookup;
    }

    /**
     * Input to run: starts feeds the restoring chain and ends feeds the other one.
     */
    public static class DateRanges {
        public final List<Date> starts, ends;

        public DateRanges(List<Date> starts, List<Date> ends) {
            this.starts = starts;
            this.ends = ends;
        }
    }

    /**
     * Carries one date through the chain steps with its neighbouring entries; next may be null,
     * and startIndex is the previous entry's length in days.
     */
    public static class PlanState {
        public final CycleConfig previous;
        public final CycleConfig next;
        public final int startIndex;
        public final Date date;

        public PlanState(CycleConfig previous, CycleConfig next, int startIndex, Date date) {
            this.previous = previous;
            this.next = next;
            this.startIndex = startIndex;
            this.date = date;
        }
    }
}

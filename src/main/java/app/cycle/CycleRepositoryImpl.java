/*
 * Finds the cycle for a date, and the cycle after a given one, by combining the entry store with
 * an in-memory timeline cache. For a date, a non-local lookup reads both sources as
 * OptionalValues, keeps the cycle with the later lastPeriod, and completes empty when neither
 * source has one. For the next cycle, the database answer wins, and the cache is consulted only
 * when the database has none.
 */
package app.cycle;

import io.reactivex.Maybe;
import io.reactivex.Single;
import monthly.cache.EntryStore;
import monthly.cache.EntryValueExtractor;
import monthly.cache.FloorEntryFunction;
import monthly.cache.HigherEntryFunction;
import monthly.cache.LocalEntryLoader;
import monthly.cache.TimelineCache;
import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.schedule.Marker;
import e.h.a.a.k.usecase.OptionalValue;

import java.util.Date;
import java.util.TreeMap;

public class CycleRepositoryImpl implements Marker {

    public final EntryStore dataSource;
    public final TimelineCache cache;

    public CycleRepositoryImpl(EntryStore dataSource, TimelineCache cache) {
        this.dataSource = dataSource;
        this.cache = cache;
    }

    @Override
    public Maybe<CycleConfig> getCycles(Date date, boolean local) {
        // Local lookups skip the cache entirely.
        if (local)
    	    return Maybe.wrap(dataSource.loadEntry(date));
        else {
            final Single<OptionalValue<CycleConfig>> fromDatabase = Maybe.wrap(dataSource.loadEntry(date))
                    .map(CycleWrapper.instance)
                    // Always provide "no cycle" marker value
                    .switchIfEmpty(Single.just(new OptionalValue<CycleConfig>(null)));
            final TreeMap<Date, CycleConfig> entries = cache.entries;
            // The cache loads first, then the entry FloorEntryFunction picks for the date is
            // taken; a lookup error becomes empty, then the no-cycle marker.
            final Single<OptionalValue<CycleConfig>> fromCache = cache.loadIfNeeded()
                    .andThen(Maybe.just(date)
                            .map(new FloorEntryFunction(cache, entries))
                            .map(EntryValueExtractor.INSTANCE)
                            .onErrorResumeNext(Maybe.empty()))
                    .map(CycleWrapper.instance)
                    // Always provide "no cycle" marker value
                    .switchIfEmpty(Single.just(new OptionalValue<CycleConfig>(null)));

            // Both Singles always emit, so zip always fires. For example, a database lastPeriod of
            // 1000 and a cache lastPeriod of 5000 gives the cache cycle, and two empty markers
            // give an empty Maybe.
            return Single.zip(fromDatabase, fromCache, LatestCycleReducer.instance)
                    .filter(ActiveCycleFilter.instance)
                    .map(CycleModelExtractor.instance);
        }
    }

    @Override
    public Maybe<CycleConfig> getCycleAfter(CycleConfig cycle) {
        // Requires dataSource.source to be a CycleDaoImpl, or the cast throws.
        final Maybe<CycleConfig> fromDatabase = ((CycleDaoImpl) dataSource.source).findCycleAfter(cycle.lastPeriod)
                .map(new LocalEntryLoader(dataSource));
        return fromDatabase
                .switchIfEmpty(cache.loadIfNeeded()
                        .andThen(Maybe.just(cycle)
                                .map(new HigherEntryFunction(cache))
                                .map(EntryValueExtractor.INSTANCE)
                                .onErrorResumeNext(Maybe.empty())));
    }
}

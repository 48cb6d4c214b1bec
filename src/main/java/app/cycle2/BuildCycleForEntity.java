/*
 * Casts the input to a Pair of CycleConfig and another value, passes only the CycleConfig to
 * fetcher.entityLoader, and returns the result cast to g.a.h_2.
 */
package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.usecase.Pair;

public class BuildCycleForEntity implements g.a.t.e_2 {
    public final CycleFetcher fetcher;

    public BuildCycleForEntity(CycleFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Object a(Object obj) {
        @SuppressWarnings("unchecked") Pair<CycleConfig, Object> result = (Pair<CycleConfig, Object>) obj;
        return (g.a.h_2) fetcher.entityLoader.execute(result.first);
    }
}

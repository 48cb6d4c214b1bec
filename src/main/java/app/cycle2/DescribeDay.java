package app.cycle2;

import e.h.a.a.k.schedule.MonthCycle;
import e.h.a.a.k.usecase.Pair;

import java.util.Date;

/**
 * Casts the raw input to a cycle and day index pair and forwards it to toResult.
 */
public class DescribeDay implements g.a.t.e_2 {
    public final CycleFetcher fetcher;

    public DescribeDay(CycleFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Object a(Object obj) {
        @SuppressWarnings("unchecked") Pair<MonthCycle, Integer> input = (Pair<MonthCycle, Integer>) obj;
        return fetcher.toResult(input);
    }
}

package e.h.a.a.k.schedule;

import io.reactivex.Maybe;

import java.util.Date;

/**
 * The stored cycles.
 */
public interface Marker {
    /**
     * Both lookups answer with an RxJava Maybe, so callers must handle completion with no
     * CycleConfig.
     */
    Maybe<CycleConfig> getCycles(Date date, boolean local);

    Maybe<CycleConfig> getCycleAfter(CycleConfig cycle);
}

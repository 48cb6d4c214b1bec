/*
 * BiFunction singleton that picks, of two OptionalValue cycles, the one with the later lastPeriod.
 */
package app.cycle;

import io.reactivex.functions.BiFunction;
import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.usecase.OptionalValue;

public final class LatestCycleReducer implements BiFunction {
  public static final LatestCycleReducer instance;

  @Override
  public final Object apply(Object first, Object second) {
    // && binds tighter than ||, so an empty first returns second; otherwise second wins only if it
    // is non-empty and strictly later. For example, 1000 against 5000 gives second, equal dates
    // keep first, and an empty second keeps first.
    OptionalValue firstValue = (OptionalValue) first;
    OptionalValue secondValue = (OptionalValue) second;
    // Prefer the second value when the first is missing or starts earlier
    return firstValue.isEmpty() || !secondValue.isEmpty()
            && ((CycleConfig) firstValue.get()).lastPeriod.before(((CycleConfig) secondValue.get()).lastPeriod)
            ? secondValue : firstValue;
  }

  static {
    LatestCycleReducer created = new LatestCycleReducer();
    instance = created;
  }
}

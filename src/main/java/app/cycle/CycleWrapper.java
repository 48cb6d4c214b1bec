/*
 * Function singleton that wraps a CycleConfig in an OptionalValue, so real cycles and the empty
 * "no cycle" marker share one type in the repository's streams.
 */
package app.cycle;

import io.reactivex.functions.Function;
import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.usecase.OptionalValue;

public final class CycleWrapper implements Function {
  public static final CycleWrapper instance;

  @Override
  public final Object apply(Object cycle) {
    return new OptionalValue<>((CycleConfig) cycle);
  }

  static {
    CycleWrapper created = new CycleWrapper();
    instance = created;
  }
}

/*
 * Predicate singleton that passes only non-empty OptionalValue items, so the repository drops its
 * "no cycle" marker.
 */
package app.cycle;

import io.reactivex.functions.Predicate;
import e.h.a.a.k.usecase.OptionalValue;

public final class ActiveCycleFilter implements Predicate {
  public static final ActiveCycleFilter instance;

  @Override
  public final boolean test(Object value) {
    return !((OptionalValue) value).isEmpty();
  }

  static {
    ActiveCycleFilter created = new ActiveCycleFilter();
    instance = created;
  }
}

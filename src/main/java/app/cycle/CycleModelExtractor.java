/*
 * Function singleton that unwraps an OptionalValue to its CycleConfig; in the repository it runs
 * after ActiveCycleFilter, so the value is never empty there.
 */
package app.cycle;

import io.reactivex.functions.Function;
import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.usecase.OptionalValue;

public final class CycleModelExtractor implements Function {
  public static final CycleModelExtractor instance;

  @Override
  public final Object apply(Object value) {
    return (CycleConfig) ((OptionalValue) value).get();
  }

  static {
    CycleModelExtractor created = new CycleModelExtractor();
    instance = created;
  }
}

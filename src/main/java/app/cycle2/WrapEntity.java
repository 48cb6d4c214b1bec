/*
 * Wraps a CycleConfig in a new OptionalValue so ResolveNext can emit found cycles that way.
 */
package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.usecase.OptionalValue;

public final class WrapEntity implements g.a.t.e_2 {

   public static final WrapEntity INSTANCE = new WrapEntity();

   @Override public final Object a(Object item) {
      return new OptionalValue((CycleConfig) item);
   }
}

/*
 * Keeps a Pair only when the CycleConfig in its second slot has an id other than -1.
 */
package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.usecase.Pair;

public final class ValidIndexPairFilter implements g.a.t.f_2 {
   public static final ValidIndexPairFilter INSTANCE = new ValidIndexPairFilter();

   @Override public final boolean a(Object item) {
      return ((CycleConfig) ((Pair) item).second)
            .id != -1;
   }
}

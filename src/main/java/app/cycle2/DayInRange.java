/*
 * Predicate that passes a Pair to CyclePlanner.isDayInRange and returns that answer unchanged.
 */
package app.cycle2;

import e.h.a.a.k.usecase.Pair;

public class DayInRange implements g.a.t.f_2 {

   public final CyclePlanner handler;

   public DayInRange(CyclePlanner handler) {
      this.handler = handler;
   }

   @Override public final boolean a(Object pair) {
      return handler.isDayInRange((Pair) pair);
   }
}

/*
 * Casts the state to Pair and returns CyclePlanner.startRecord's result for it.
 */
package app.cycle2;

import e.h.a.a.k.usecase.Pair;

public class StartRecord implements g.a.t.e_2 {

   public final CyclePlanner handler;

   public StartRecord(CyclePlanner handler) {
      this.handler = handler;
   }

   @Override public final Object a(Object state) {
      return handler.startRecord((Pair) state);
   }
}

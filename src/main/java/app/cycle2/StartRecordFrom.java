/*
 * Casts its two arguments to Pair and OptionalValue and returns CyclePlanner.startRecordFrom's
 * result for them, in that order.
 */
package app.cycle2;

import e.h.a.a.k.usecase.OptionalValue;
import e.h.a.a.k.usecase.Pair;

public class StartRecordFrom implements g.a.t.c_2 {

   public final CyclePlanner handler;

   public StartRecordFrom(CyclePlanner handler) {
      this.handler = handler;
   }

   @Override public final Object a(Object pivot, Object state) {
      return handler.startRecordFrom((Pair) pivot, (OptionalValue) state);
   }
}

package app.cycle2;

import e.h.a.a.k.usecase.Pair;

public class ComputeUpdate implements g.a.t.e_2 {

   public final CyclePlanner handler;

   public ComputeUpdate(CyclePlanner handler) {
      this.handler = handler;
   }

   /**
    * Thin adapter that starts a record from the given pair.
    */
   @Override public final Object a(Object state) {
      return handler.startRecord((Pair) state);
   }
}

/*
 * Passes a Pair state on to CyclePlanner.applyRanges and returns its result, letting any
 * UseCaseFailure it throws propagate.
 */
package app.cycle2;

import e.h.a.a.k.usecase.Pair;
import e.h.a.a.k.usecase.error.UseCaseFailure;

public class ApplyRanges implements g.a.t.e_2 {

   public final CyclePlanner handler;

   public ApplyRanges(CyclePlanner handler) {
      this.handler = handler;
   }

   @Override public final Object a(Object state) throws UseCaseFailure {
      return handler.applyRanges((Pair) state);
   }
}

/*
 * Casts the state to CyclePlanner.PlanState and returns CyclePlanner.applyRecord's result for it,
 * letting any UseCaseFailure propagate.
 */
package app.cycle2;

import e.h.a.a.k.usecase.error.UseCaseFailure;

public class ApplyRecord implements g.a.t.e_2 {

   public final CyclePlanner handler;

   public ApplyRecord(CyclePlanner handler) {
      this.handler = handler;
   }

   @Override public final Object a(Object state)
         throws UseCaseFailure {
      return handler.applyRecord((CyclePlanner.PlanState) state);
   }
}

/*
 * Calls CyclePlanner.recordDay on a PlanState, then returns that same PlanState object rather than
 * any result of the call.
 */
package app.cycle2;

public class RecordAndReturn implements g.a.t.e_2 {

   public final CyclePlanner handler;

   public RecordAndReturn(CyclePlanner handler) {
      this.handler = handler;
   }

   @Override public final Object a(Object state) {
      CyclePlanner.PlanState value = (CyclePlanner.PlanState) state;
      handler.recordDay(value);
      return value;
   }
}

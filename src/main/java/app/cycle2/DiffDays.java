/*
 * Casts both arguments to CycleConfig and returns CycleEntityProcessor.diffDays for them in the
 * order given.
 */
package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;

public class DiffDays implements g.a.t.c_2 {

   public final CycleEntityProcessor chain;

   public DiffDays(CycleEntityProcessor chain) {
      this.chain = chain;
   }

   @Override public final Object a(Object one, Object two) {
      return chain.diffDays((CycleConfig) one, (CycleConfig) two);
   }
}

/*
 * Feeds one CycleConfig into the CycleEntityProcessor held by CycleBuilder, giving
 * CycleBuilder.run the day count it pairs with that config.
 */
package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;

public class CycleLengthOfEntity implements g.a.t.e_2 {

   public final CycleBuilder loader;

   public CycleLengthOfEntity(CycleBuilder builder) {
      this.loader = builder;
   }

   @Override public final Object a(Object entity) {
      g.a.n single = (g.a.n) loader.chain.run((CycleConfig) entity);
      return single.d();
   }
}

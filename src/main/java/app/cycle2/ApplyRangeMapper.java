/*
 * Casts each incoming value to MonthCycle and returns what RangeLoader.buildRange gives for that
 * cycle.
 */
package app.cycle2;

import e.h.a.a.k.schedule.MonthCycle;

public class ApplyRangeMapper implements g.a.t.e_2 {

   public final RangeLoader loader;

   public ApplyRangeMapper(RangeLoader loader) {
      this.loader = loader;
   }

   @Override public final Object a(Object value) {
      return loader.buildRange((MonthCycle) value);
   }
}

/*
 * Passes each CycleConfig to CycleBuilder.run and casts the result so RangeLoader's chain can take
 * one MonthCycle per config.
 */
package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;

public class BuildMonthCycle implements g.a.t.e_2 {

   public final CycleBuilder loader;

   public BuildMonthCycle(RangeLoader rangeLoader, CycleBuilder builder) {
      this.loader = builder;
   }

   @Override public final Object a(Object config) {
      return (g.a.j_2) loader.run((CycleConfig) config);
   }
}

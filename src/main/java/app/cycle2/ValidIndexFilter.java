package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;

public final class ValidIndexFilter implements g.a.t.f_2 {
   public static final ValidIndexFilter INSTANCE = new ValidIndexFilter();

   /**
    * Drops configs whose id is -1, so they never count as a found cycle.
    */
   @Override public final boolean a(Object config) {
      return ((CycleConfig) config).id != -1;
   }
}

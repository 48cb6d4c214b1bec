package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;

public final class ValidIndexGuard implements g.a.t.f_2 {
   public static final ValidIndexGuard INSTANCE = new ValidIndexGuard();

   /**
    * Same check as ValidIndexFilter: an id of -1 marks a config that is not treated as
    * found.
    */
   @Override public final boolean a(Object config) {
      return ((CycleConfig) config).id != -1;
   }
}

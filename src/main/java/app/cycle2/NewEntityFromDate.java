/*
 * Builds a placeholder CycleConfig for a date, passing -1, that date twice and a new empty IntList
 * to the constructor.
 */
package app.cycle2;

import e.h.a.a.k.schedule.CycleConfig;
import e.h.a.a.k.schedule.IntList;
import java.util.Date;

public final class NewEntityFromDate implements g.a.t.e_2 {
   public static final NewEntityFromDate INSTANCE = new NewEntityFromDate();

   @Override public final Object a(Object date) {
      return new CycleConfig(-1, (Date) date, (Date) date, new IntList());
   }
}

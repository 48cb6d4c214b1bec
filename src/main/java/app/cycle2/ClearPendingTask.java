/*
 * Empties the repository cache's entries whatever item is given, then returns null; source must be
 * a CycleRepositoryImpl or the cast fails.
 */
package app.cycle2;

import app.cycle.CycleRepositoryImpl;
import e.h.a.a.k.schedule.Marker;
import e.h.a.a.k.usecase.CheckedFunction;

public class ClearPendingTask extends CheckedFunction {

   public final Marker source;

   public ClearPendingTask(Marker source) {
      this.source = source;
   }

   @Override public Object apply2(Object item) {
      ((CycleRepositoryImpl) source).cache.entries.clear();
      return null;
   }
}

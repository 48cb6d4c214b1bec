package app.cycle2;

import app.cycle.CycleRepositoryImpl;
import java.util.Date;

public class StoredCycleOfDate implements g.a.t.e_2 {

   public final CyclePlanner handler;

   public StoredCycleOfDate(CyclePlanner handler) {
      this.handler = handler;
   }

   @Override public final Object a(Object date) {
      // Same lookup as StoredCycleOrNewEntry, but without the id filter and without the fallback
      // for dates that have no cycle.
      return ((CycleRepositoryImpl) handler.sink).getCycles((Date) date, true).toFlowable();
   }
}

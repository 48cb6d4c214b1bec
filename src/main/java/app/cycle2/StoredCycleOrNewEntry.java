package app.cycle2;

import app.cycle.CycleRepositoryImpl;
import java.util.Date;

public class StoredCycleOrNewEntry implements g.a.t.e_2 {

   public final CyclePlanner handler;

   public StoredCycleOrNewEntry(CyclePlanner handler) {
      this.handler = handler;
   }

   @Override public final Object a(Object date) {
      Date day = (Date) date;
      // A found cycle with id -1 is dropped. If none remains, a date not after now gets a
      // fresh config starting and ending that day, while a future date gives nothing.
      return ((CycleRepositoryImpl) handler.sink).getCycles(day, true).filter(
            ValidIndexGuard.INSTANCE).toFlowable().switchIfEmpty(
            g.a.f_2.a(day).a(new NotBeforeDate(handler)).f(
                  NewEntityFromDate.INSTANCE));
   }
}

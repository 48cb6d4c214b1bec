package app.cycle2;

import app.cycle.CycleRepositoryImpl;
import java.util.Date;

public class BuildLoadNow implements g.a.t.e_2 {

   public final CyclePlanner handler;

   public BuildLoadNow(CyclePlanner handler) {
      this.handler = handler;
   }

   @Override public final Object a(Object date) {
      // Same lookup as FetchOrReload, but without the cycleLength filter and without the fallback
      // for dates that have no cycle.
      return ((CycleRepositoryImpl) handler.sink).getCycles((Date) date, true).toFlowable();
   }
}

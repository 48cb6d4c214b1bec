/*
 * Looks up the stored cycles for a date through its CycleFetcher's Marker, which must be a
 * CycleRepositoryImpl, passing false as getCycles' flag.
 */
package app.cycle2;

import app.cycle.CycleRepositoryImpl;
import java.util.Date;

public class DateLookup implements g.a.t.e_2 {

   public final CycleFetcher fetcher;

   public DateLookup(CycleFetcher fetcher) {
      this.fetcher = fetcher;
   }

   @Override public final Object a(Object date) {
      return ((CycleRepositoryImpl) fetcher.source).getCycles((Date) date, false);
   }
}

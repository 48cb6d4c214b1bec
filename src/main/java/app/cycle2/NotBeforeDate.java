/*
 * Passes a date only when the CyclePlanner config's now() is equal to or after it.
 */
package app.cycle2;

import java.util.Date;

public class NotBeforeDate implements g.a.t.f_2 {

   public final CyclePlanner tracker;

   public NotBeforeDate(CyclePlanner tracker) {
      this.tracker = tracker;
   }

   @Override public final boolean a(Object item) {
      return tracker.config.now().compareTo((Date) item) > -1;
   }
}

/*
 * Casts its input to Settings and returns that object's averagePeriodLength field.
 */
package app.cycle2;

import app.settings2.Settings;

public final class PeriodLengthExtractor implements g.a.t.e_2 {
   public static final PeriodLengthExtractor INSTANCE = new PeriodLengthExtractor();

   @Override public final Object a(Object profile) {
      return ((Settings) profile).averagePeriodLength;
   }
}

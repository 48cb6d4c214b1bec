/*
 * Maps a loaded Settings profile to its averageCycleLength; AverageCycleLengthUseCase uses the
 * shared INSTANCE after loading the profile.
 */
package app.cycle2;

import app.settings2.Settings;

public final class CycleLengthExtractor implements g.a.t.e_2 {
   public static final CycleLengthExtractor INSTANCE = new CycleLengthExtractor();

   @Override public final Object a(Object profile) {
      // Takes averageCycleLength from the loaded profile.
      return ((Settings) profile).averageCycleLength;
   }
}

package app.cycle2;

import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.ObservableUseCase;

public class AverageCycleLengthUseCase extends ObservableUseCase {

   public final SettingsStore source;

   public AverageCycleLengthUseCase(SettingsStore source) {
      this.source = source;
   }

   /**
    * Reads the profile through CycleLengthProfileLoader and takes its averageCycleLength, the average
    * cycle length. Without a readable profile the length is 28.
    */
   @Override public Object run(Object aVoid) {
      return g.a.n.a(new CycleLengthProfileLoader(this, source)).d(
            CycleLengthExtractor.INSTANCE).a(Integer.valueOf(28));
   }
}

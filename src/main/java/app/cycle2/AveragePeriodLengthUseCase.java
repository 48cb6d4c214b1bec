package app.cycle2;

import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.ObservableUseCase;

public class AveragePeriodLengthUseCase extends ObservableUseCase {

   public final SettingsStore source;

   public AveragePeriodLengthUseCase(SettingsStore source) {
      this.source = source;
   }

   /**
    * Reads the profile through PeriodLengthProfileLoader and takes its averagePeriodLength, the average
    * period length. Without a readable profile the length is 5.
    */
   @Override public Object run(Object aVoid) {
      return g.a.n.a(new PeriodLengthProfileLoader(this, source)).d(
            PeriodLengthExtractor.INSTANCE).a(Integer.valueOf(5));
   }
}

package app.cycle2;

import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.ObservableUseCase;

public class FetchWith28 extends ObservableUseCase {

   public final SettingsStore source;

   public FetchWith28(SettingsStore source) {
      this.source = source;
   }

   /**
    * Reads the profile through AsyncLoader and takes its defaultDelay. 28 is the value this class
    * is named for.
    */
   @Override public Object run(Object aVoid) {
      return g.a.n.a(new AsyncLoader(this, source)).d(
            ExtractFieldA.INSTANCE).a(Integer.valueOf(28));
   }
}

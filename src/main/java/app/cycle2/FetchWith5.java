package app.cycle2;

import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.ObservableUseCase;

public class FetchWith5 extends ObservableUseCase {

   public final SettingsStore source;

   public FetchWith5(SettingsStore source) {
      this.source = source;
   }

   /**
    * Reads the profile through AsyncLoaderTwo and takes its defaultCount. 5 is the value this
    * class is named for.
    */
   @Override public Object run(Object aVoid) {
      return g.a.n.a(new AsyncLoaderTwo(this, source)).d(
            ExtractValue.INSTANCE).a(Integer.valueOf(5));
   }
}

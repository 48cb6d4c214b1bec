/*
 * Callable that reads the profile from its SettingsStore; the store must be a ProfilePreferences
 * instance or the cast in call throws ClassCastException.
 */
package app.cycle2;

import app.profile.prefs.ProfilePreferences;
import app.settings2.SettingsStore;
import java.util.concurrent.Callable;

public class PeriodLengthProfileLoader implements Callable {

   public final SettingsStore source;

   public PeriodLengthProfileLoader(AveragePeriodLengthUseCase fetcher, SettingsStore source) {
      this.source = source;
   }

   @Override public final Object call() {
      return ((ProfilePreferences) source).getProfile();
   }
}

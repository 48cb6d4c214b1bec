/*
 * Updates the stored profile with new average cycle and period lengths. It reads the current
 * Settings and creates one with a random CycleIdentifier when none is stored. It then applies the
 * non-zero fields of UpdateParams, saves the profile and returns it.
 */
package app.settings.task;

import app.profile.prefs.ProfilePreferences;
import app.settings2.Settings;
import app.settings2.SettingsStore;
import e.h.a.a.k.usecase.CheckedFunction;
import e.h.a.a.k.usecase.CycleIdentifier;
import e.h.a.a.k.usecase.error.NullTypeException;

import java.util.UUID;

public class SettingsUpdateTask extends CheckedFunction {

    public final SettingsStore settings;

    public SettingsUpdateTask(SettingsStore settings) {
        this.settings = settings;
    }

    @Override
    public Object apply2(Object obj) throws NullTypeException {
        UpdateParams params = (UpdateParams) obj;
        if (params == null) {
            // Null params throw here rather than returning an error result, unlike the reminder
            // use cases.
            throw new NullTypeException("Invalid null params");
        }
        Settings current = ((ProfilePreferences) this.settings).getProfile();
        if (current == null) {
            // A new Settings starts at 28 and 5. For example, UpdateParams(30, 0) on an empty
            // store saves cycle length 30 with period length 5.
            current = new Settings(new CycleIdentifier(UUID.randomUUID()));
        }
        // zero means "leave the stored value unchanged"
        if (params.cycleLength != 0) {
            current.averageCycleLength = params.cycleLength;
        }
        if (params.periodLength != 0) {
            current.averagePeriodLength = params.periodLength;
        }
        ((ProfilePreferences) this.settings).saveProfile(current);
        return current;
    }

    /**
     * Pair of requested lengths; negative values are not rejected here and would be stored as
     * given.
     */
    public static class UpdateParams {

        public final int cycleLength;
        public final int periodLength;

        public UpdateParams(int cycleLength, int periodLength) {
            this.cycleLength = cycleLength;
            this.periodLength = periodLength;
        }

    }

}

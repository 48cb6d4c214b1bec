/*
 * Decides whether the rate banner may show again, from the restriction type, time, app version and
 * launch count kept in preferences. call reads them through the task's storage (cast to
 * PreferenceStore) and installInfo (cast to LaunchCountStore), and checkRestriction applies the
 * wait for that type. When no type is stored, call records BASIC through the task's saver and
 * answers false, so the first check starts the BASIC wait.
 */
package e.h.a.a.k.c.restriction;

import app.prefs.PreferenceStore;
import app.settings.LaunchCountStore;
import e.h.a.a.k.usecase.error.NullTypeException;

import java.util.Calendar;
import java.util.concurrent.Callable;

public class RestrictionCheck implements Callable<Boolean> {
    public final RestrictionTask task;

    public RestrictionCheck(RestrictionTask task) {
        this.task = task;
    }

    @Override
    public Boolean call() throws NullTypeException {
        String rType = ((PreferenceStore) task.storage).preferences.getString("rate_banner.restriction_type", null);

        if (rType == null) {
            task.saver.apply2("BASIC");
        }

        // The && stops at a missing type, so the other keys are not read then; a missing time
        // defaults to now, so every timed wait fails, and a missing version or launch count
        // defaults to 0.
        return rType != null && checkRestriction(
                ((PreferenceStore) task.storage).preferences.getLong("rate_banner.restriction_time",
                        System.currentTimeMillis()
                ),
                ((PreferenceStore) task.storage).preferences.getInt("rate_banner.restriction_app_version", 0),
                ((PreferenceStore) task.storage).preferences.getInt("rate_banner.restriction_launch_count", 0),
                ((LaunchCountStore) task.installInfo).getLaunchCount(),
                rType
        );
    }

    /**
     * Adds the type's wait to the saved time and passes only once that moment is not after now,
     * plus a launch rule for some types.
     */
    private boolean checkRestriction(long restrictionTime, int appVersion, int rBannerLaunchCount, int appLaunchCount, String restrictionType) {
        int launchesSinceSaving = appLaunchCount - rBannerLaunchCount;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(restrictionTime);

        switch (restrictionType) {
            case "BASIC":
                cal.add(Calendar.DAY_OF_YEAR, 3);

                // Counts all launches, not those since saving: three launches and three elapsed
                // days pass.
                return appLaunchCount > 2 && cal.getTimeInMillis() <= System.currentTimeMillis();
            case "POSITIVE_RATE":
                cal.add(Calendar.MONTH, 3);

                // Example: saved at launch 5 and now at launch 16 gives 11 since saving, enough
                // once three months have passed.
                return launchesSinceSaving > 10 && cal.getTimeInMillis() <= System.currentTimeMillis();
            case "POSITIVE_IGNORE_SESSION":
                cal.add(Calendar.DAY_OF_YEAR, 10);

                return appLaunchCount > 4 && cal.getTimeInMillis() <= System.currentTimeMillis();
            case "NEGATIVE_FEEDBACK":
                // A version change since saving shortens the wait from three months to two.
                if (((LaunchCountStore) task.installInfo).getVersion() != appVersion) {
                    cal.add(Calendar.MONTH, 2);
                } else {
                    cal.add(Calendar.MONTH, 3);
                }

                return cal.getTimeInMillis() <= System.currentTimeMillis();
            case "NEGATIVE_IGNORE_SESSION":
                cal.add(Calendar.MONTH, 2);

                return cal.getTimeInMillis() <= System.currentTimeMillis();
        }

        // A type matching no case passes at once.
        return true;
    }
}

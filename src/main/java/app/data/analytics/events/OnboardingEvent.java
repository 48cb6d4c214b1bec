/*
 * "Onboarding" event where step 0 is labelled Last, 1 Cycle, 2 Period and any other value
 * Reminder; skipped gives Result Skip, otherwise Set.
 */
package app.data.analytics.events;

import app.data.analytics.AnalyticsEvent;

public class OnboardingEvent extends AnalyticsEvent {
    public OnboardingEvent(int step, boolean skipped) {
        super("Onboarding");
        this.properties.put("Step", step != 0 ? step != 1 ? step != 2 ? "Reminder" : "Period" : "Cycle" : "Last");
        this.properties.put("Result", skipped ? "Skip" : "Set");
    }
}

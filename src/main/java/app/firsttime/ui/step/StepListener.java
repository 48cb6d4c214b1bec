package app.firsttime.ui.step;

/**
 * Common listener of the onboarding steps.
 */
public interface StepListener {
    /**
     * Called when a step is skipped, or left via later, without giving a value.
     */
    void onComplete();
}

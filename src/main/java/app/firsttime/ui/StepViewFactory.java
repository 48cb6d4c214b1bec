/*
 * Builds onboarding step views by step number, caches them and wires each new view to the listener
 * this factory holds for that step. getStepView records the requested step as current and returns
 * a cached view when there is one. Otherwise it creates the view, attaches its listener and caches
 * it. Listeners must be assigned before a step's view is first built, because a cached view keeps
 * the listener it got then. Steps 1 to 4 map to cycle length, period length, reminder and pin;
 * every other number gets the last-cycle-date view.
 */
package app.firsttime.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import app.domain.usecase.time.Clock;
import app.firsttime.ui.step.CycleLengthStepView;
import app.firsttime.ui.step.CycleLengthStepView.CycleLengthListener;
import app.firsttime.ui.step.LastCycleDateStepView;
import app.firsttime.ui.step.LastCycleDateStepView.LastCycleDateListener;
import app.firsttime.ui.step.PeriodLengthStepView;
import app.firsttime.ui.step.PeriodLengthStepView.PeriodLengthListener;
import app.firsttime.ui.step.PinSetupStepView;
import app.firsttime.ui.step.PinSetupStepView.PinSetupListener;
import app.firsttime.ui.step.ReminderSetupStepView;
import app.firsttime.ui.step.ReminderSetupStepView.ReminderSetupListener;

public class StepViewFactory {

    public final Clock dateService;
    /**
     * Cache keyed by step number; views stay for the factory's lifetime and are reused on return
     * visits.
     */
    public SparseArray<View> stepViews = new SparseArray<>();
    /**
     * Starts at 0, the same number the last-cycle-date step can be requested with.
     */
    public int currentStep;
    public LastCycleDateListener lastCycleDateListener;
    public CycleLengthListener cycleLengthListener;
    public PeriodLengthListener periodLengthListener;
    public ReminderSetupListener reminderSetupListener;
    public PinSetupListener pinSetupListener;

    public StepViewFactory(Clock dateService) {
        this.dateService = dateService;
    }

    // Returns null when the requested step is already the current one.
    public View getStepView(Context context, int step) {

        // The size check lets the very first request through even when it matches the initial 0.
        // For example, asking for step 0 first builds the date view, and asking for step 0 again
        // right away returns null.
        if (stepViews.size() > 0 && currentStep == step) {
            return null;
        }

        // Updated before the cache lookup, so a cached hit also becomes the current step.
        currentStep = step;

        View view = stepViews.get(step);

        if (view != null) {
            return view;
        }

        if (step == 1) {
            CycleLengthStepView stepView = new CycleLengthStepView(context);
            stepView.setCycleLengthListener(cycleLengthListener);
            view = stepView;
        } else if (step == 2) {
            PeriodLengthStepView stepView = new PeriodLengthStepView(context);
            stepView.setPeriodLengthListener(periodLengthListener);
            view = stepView;
        } else if (step == 3) {
            ReminderSetupStepView stepView = new ReminderSetupStepView(context);
            // setDateService also writes the default time into the view, and the view's time
            // reading depends on that value.
            stepView.setDateService(dateService);
            stepView.setReminderSetupListener(reminderSetupListener);
            view = stepView;
        } else if (step == 4) {
            PinSetupStepView stepView = new PinSetupStepView(context);
            stepView.setPinSetupListener(pinSetupListener);
            view = stepView;
        } else {
            // Fallback for every step outside 1 to 4, including 0 and negative numbers.
            LastCycleDateStepView stepView = new LastCycleDateStepView(context);
            stepView.setLastCycleDateListener(lastCycleDateListener);
            view = stepView;
        }

        // Only newly built views reach this point; cached hits have already returned.
        stepViews.put(step, view);

        return view;
    }
}

package app.firsttime.ui.step;

import app.ui.popup.OnboardingPopup;

/**
 * Passes the number of reminder days picked in the popup to the reminder step.
 */
public class DaysPickerListenerAdapter implements OnboardingPopup.OnDaySelectedListener {
    public final ReminderSetupStepView view;

    public DaysPickerListenerAdapter(ReminderSetupStepView view) {
        this.view = view;
    }

    @Override
    public void onDaySelected(int daysCount) {
        // Updates both the tag and the text, so later reads return the picked count.
        view.updateDaysCount(daysCount);
    }
}

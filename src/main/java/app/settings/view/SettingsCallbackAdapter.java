/*
 * Bridges the onboarding popup's day picker to the settings activity: each selected day count goes
 * unchanged to updateReminderDaysBeforeCycle, so picking 3 calls it with 3.
 */
package app.settings.view;

import app.ui.popup.OnboardingPopup.OnDaySelectedListener;

import com.jalroro.pregnancy.periodtracker.settings.ui.AppSettingsActivity;

public class SettingsCallbackAdapter implements OnDaySelectedListener {

    public final AppSettingsActivity activity;

    public SettingsCallbackAdapter(AppSettingsActivity appSettingsActivity) {
        this.activity = appSettingsActivity;
    }

    @Override
    public final void onDaySelected(int i) {
        this.activity.updateReminderDaysBeforeCycle(i);
    }
}

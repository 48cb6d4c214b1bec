/*
 * Click listener that holds the settings activity and forwards each clicked View, unchanged, to
 * its onNavigationClicked method.
 */
package app.settings.view;

import android.view.View;

import com.jalroro.pregnancy.periodtracker.settings.ui.AppSettingsActivity;

public class SettingsClickListener implements View.OnClickListener {

    public final AppSettingsActivity activity;

    public SettingsClickListener(AppSettingsActivity appSettingsActivity) {
        this.activity = appSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onNavigationClicked(view);
    }
}

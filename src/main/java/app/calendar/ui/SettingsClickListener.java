/*
 * Forwards the settings button click to onSettingsClick, which starts settings with request code 1
 * for onActivityResult.
 */
package app.calendar.ui;

import android.view.View;

public class SettingsClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.onSettingsClick(view);
    }

    public SettingsClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}

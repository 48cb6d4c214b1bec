/*
 * View contract for the settings screen; SettingsViewState implements it by wrapping each method
 * in a command whose tag string matches that method's name.
 */
package app.settings.viewstate;

import e.h.a.a.k.usecase.CycleIdentifier;

import java.util.Date;

public interface SettingsView extends e.b.a.f_2 {

    void hidePinEditView();

    void openFeedbackForm(CycleIdentifier cycleIdentifier);

    void setAveragePeriodLength(int i);

    void setReminderDaysBeforeNewCycle(int i);

    void setAverageCycleLength(int i);

    void showFingerPrintNotProvidedMessage();

    void setNonTranslatedAppsVisibility(boolean visible);

    void setPeriodsReminderEnabled(boolean enabled);

    void setPeriodsReminderTime(Date date);

    void setOkResult();

    void showPinEditView(boolean editable, boolean confirmRequired);
}

/*
 * Operations a feedback dialog view takes; FeedbackDialogDispatcher implements them and forwards
 * each one to its listener set.
 */
package app.feedback.dialog;

import e.b.a.f_2;
import e.h.a.a.k.usecase.CycleIdentifier;

public interface FeedbackDialogListener extends f_2 {
    void openFeedbackForm(CycleIdentifier feedback);

    void openGooglePlay();

    void setNegativeState();

    void setNeutralState();

    void setPositiveState();

    void hide();
}

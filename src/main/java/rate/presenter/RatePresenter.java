/*
 * Holds the three dependencies the rate banner acts on and starts the banner: b() logs a
 * RatingBannerAppEvent, then sets the neutral state on e_4. The fields are final and set once in
 * the constructor, and this class adds no further state.
 */
package rate.presenter;

import app.data.analytics.events.RatingBannerAppEvent;
import analytics.activation.AnalyticsEventSender;
import e.h.a.a.k.c.restriction.RestrictionSaver;
import app.settings.task.SettingsReadTask;
import app.feedback.dialog.FeedbackDialogListener;
import e.b.a.d_2;

/**
 * Presenter behind RateBannerView. The banner's click handlers reach into analyticsEventSender,
 * settingsReadTask and restrictionSaver directly.
 */
public class RatePresenter extends d_2<FeedbackDialogListener>
{
    public final RestrictionSaver restrictionSaver;
    public final AnalyticsEventSender analyticsEventSender;
    public final SettingsReadTask settingsReadTask;
    /**
     * The argument order is analytics sender, settings reader, restriction saver, matching the
     * order createPresenter passes them.
     */
    public RatePresenter(AnalyticsEventSender analyticseventsender, SettingsReadTask settingsreadtask, RestrictionSaver restrictionsaver)
    {
        analyticsEventSender = analyticseventsender;
        settingsReadTask = settingsreadtask;
        restrictionSaver = restrictionsaver;
    }

    @Override
    public void b()
    {
        // The app event is logged before the neutral state is requested, so it is recorded even if
        // setNeutralState throws.
        analyticsEventSender.logEvent(new RatingBannerAppEvent(), null);
        e_4.setNeutralState();
    }
}

package rate.presenter;

import app.data.analytics.events.RatingBannerAppEvent;
import analytics.activation.AnalyticsEventSender;
import e.h.a.a.k.c.restriction.RestrictionSaver;
import app.settings.task.SettingsReadTask;
import app.feedback.dialog.FeedbackDialogListener;
import e.b.a.d_2;

/**
 * Presenter behind RateBannerView. The banner's click handlers reach into router, mapper and
 * interactor directly.
 */
public class RatePresenter extends d_2<FeedbackDialogListener>
{
    public final RestrictionSaver interactor;
    public final AnalyticsEventSender router;
    public final SettingsReadTask mapper;
    public RatePresenter(AnalyticsEventSender analyticseventsender, SettingsReadTask settingsreadtask, RestrictionSaver restrictionsaver)
    {
        router = analyticseventsender;
        mapper = settingsreadtask;
        interactor = restrictionsaver;
    }

    @Override
    public void b()
    {
        router.logEvent(new RatingBannerAppEvent(), null);
        e_4.setNeutralState();
    }
}

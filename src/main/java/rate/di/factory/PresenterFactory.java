/*
 * Produces the RatePresenter: a() calls a() on its three providers, in the order analytics sender,
 * settings reader, restriction saver, and passes the results to ModuleFactory.createPresenter.
 * Because the providers are queried on every call, each run of a() yields a new presenter.
 */
package rate.di.factory;

import analytics.activation.AnalyticsEventSender;
import e.h.a.a.k.c.restriction.RestrictionSaver;
import app.settings.task.SettingsReadTask;
import rate.presenter.RatePresenter;

public final class PresenterFactory
    implements f.c.b
{

    public final ModuleFactory factory;
    public final h.a.a<RestrictionSaver> interactorProvider;
    /**
     * Fed by the wrapped ProfileFactory in RateBannerView.
     */
    public final h.a.a<SettingsReadTask> mapperProvider;
    /**
     * Holds the AnalyticsEventSender source; RateBannerView fills it from ReminderProvider.
     */
    public final h.a.a<AnalyticsEventSender> profileProvider;

    @Override
    public Object a()
    {
        RatePresenter ratepresenter = factory.createPresenter(profileProvider.a(), mapperProvider.a(), interactorProvider.a());
        e.g.a.a.c.b.c_2.a(ratepresenter, "Cannot return null from a non-@Nullable @Provides method");
        return ratepresenter;
    }

    public PresenterFactory(ModuleFactory modulefactory, h.a.a<AnalyticsEventSender> provider, h.a.a<SettingsReadTask> provider1, h.a.a<RestrictionSaver> provider2)
    {
        factory = modulefactory;
        profileProvider = provider;
        mapperProvider = provider1;
        interactorProvider = provider2;
    }
}

/*
 * Holds the constructors for the rate banner's dependencies and keeps no state. createMapper wraps
 * a SettingsStore in a SettingsReadTask, createInteractor builds a RestrictionSaver from Storage
 * and ContextHolder, and createPresenter joins the analytics sender with those two. Each call
 * constructs a new object.
 */
package rate.di.factory;

import analytics.activation.AnalyticsEventSender;
import app.launch.ContextHolder;
import e.h.a.a.k.usecase.Storage;
import e.h.a.a.k.c.restriction.RestrictionSaver;
import app.settings2.SettingsStore;
import app.settings.task.SettingsReadTask;
import rate.presenter.RatePresenter;

public class ModuleFactory
{

    public ModuleFactory()
    {
    }

    public RatePresenter createPresenter(AnalyticsEventSender analyticseventsender, SettingsReadTask settingsreadtask, RestrictionSaver restrictionsaver)
    {
        return new RatePresenter(analyticseventsender, settingsreadtask, restrictionsaver);
    }

    public RestrictionSaver createInteractor(Storage storage, ContextHolder contextholder)
    {
        return new RestrictionSaver(storage, contextholder);
    }

    public SettingsReadTask createMapper(SettingsStore settingsstore)
    {
        return new SettingsReadTask(settingsstore);
    }
}

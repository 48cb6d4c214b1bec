/*
 * Holds the static lookup tables the MVP library reads: a view-state provider for each presenter
 * class, a list of presenter binders for each view class, and one shared instance for each state
 * strategy class. All three maps are filled once in the static initializer when the class is first
 * loaded, and afterwards they are only read. Each lookup method returns null for a class that was
 * never registered, so every presenter, view and strategy in use needs an entry here.
 */
package com.arellomobile.mvp;

import app.calendar.component.CalendarViewStateProvider;
import app.calendar.sync.CalendarPresenterFactory;
import app.calendar.ui.CalendarFragment;
import app.calendar.ui.CalendarPresenterFieldProvider;
import app.dayinfo.pie.DayInfoPresenterProvider;
import app.firsttime.presenter.FirstTimePresenter;
import app.firsttime.presenter.FirstTimeViewStateProvider;
import app.firsttime.ui.FirstTimePresenterBinder;
import app.inject.MainActivityPresenterBinder;
import app.note.presenter.NotePresenter;
import app.note.presenter.NoteViewStateProvider;
import app.notes.mvp.NoteListPresenter;
import app.notes.mvp.NotesEventSourceProvider;
import app.notes.tags.TagListView;
import app.notes.tags.TagPresenterBinder;
import app.notes.ui.CycleViewStateProvider;
import app.notes.ui.NotesPresenter;
import app.pin.presenter.PinPresenter;
import app.pin.presenter.PinPresenterProvider;
import app.pin.ui.PinFragment;
import app.pin.ui.PinPresenterBinder;
import app.settings.presenter.SettingsPresenter;
import app.settings.presenter.SettingsViewStateProvider;
import app.settings.view.SettingsPresenterBinder;
import app.ui.note.NotePresenterBinder;
import app.ui.note.NoteView;

import com.jalroro.pregnancy.periodtracker.dayinfo.ui.DayInfoView;
import com.jalroro.pregnancy.periodtracker.firsttime.ui.FirstTimeActivity;
import com.jalroro.pregnancy.periodtracker.mainui.ui.MainActivity;
import com.jalroro.pregnancy.periodtracker.settings.ui.AppSettingsActivity;

import rate.banner.RateBannerPresenterBinder;
import rate.banner.RateBannerView;
import rate.presenter.RatePresenter;
import rate.presenter.ScreenFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry Moxy looks up: each view class to its presenter binders, each presenter class to
 * its view-state provider, and each state strategy class to its instance.
 */
public final class MoxyReflector {
    /**
     * Values are stored as Object and getViewState casts them to ViewStateProvider when reading,
     * so an entry of another type fails there with ClassCastException and not at registration.
     */
    private static Map<Class<?>, Object> sViewStateProviders;
    /**
     * Keyed by the exact view class, so a subclass of a registered view gets null unless it has an
     * entry of its own.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders;
    private static Map<Class<?>, Object> sStrategies;

    static {
        sViewStateProviders = new HashMap<>();
        // Two presenters share the simple name CalendarPresenter, one in app.calendar.component
        // and one in app.calendar.sync, so both are written with their full package names to give
        // two distinct keys.
        sViewStateProviders.put(app.calendar.component.CalendarPresenter.class, new CalendarViewStateProvider());
        sViewStateProviders.put(app.calendar.sync.CalendarPresenter.class, new CalendarPresenterFactory());
        sViewStateProviders.put(FirstTimePresenter.class, new FirstTimeViewStateProvider());
        sViewStateProviders.put(SettingsPresenter.class, new SettingsViewStateProvider());
        sViewStateProviders.put(PinPresenter.class, new PinPresenterProvider());
        sViewStateProviders.put(NotesPresenter.class, new CycleViewStateProvider());
        sViewStateProviders.put(NoteListPresenter.class, new NotesEventSourceProvider());
        sViewStateProviders.put(NotePresenter.class, new NoteViewStateProvider());
        sViewStateProviders.put(RatePresenter.class, new ScreenFactory());

        sPresenterBinders = new HashMap<>();
        // Every view below gets a one-element list, and Arrays.asList returns a fixed-size list,
        // so a binder cannot be added to it later.
        sPresenterBinders.put(MainActivity.class, Arrays.<Object>asList(new MainActivityPresenterBinder()));
        sPresenterBinders.put(FirstTimeActivity.class, Arrays.<Object>asList(new FirstTimePresenterBinder()));
        sPresenterBinders.put(CalendarFragment.class, Arrays.<Object>asList(new CalendarPresenterFieldProvider()));
        sPresenterBinders.put(AppSettingsActivity.class, Arrays.<Object>asList(new SettingsPresenterBinder()));
        sPresenterBinders.put(PinFragment.class, Arrays.<Object>asList(new PinPresenterBinder()));
        sPresenterBinders.put(DayInfoView.class, Arrays.<Object>asList(new DayInfoPresenterProvider()));
        sPresenterBinders.put(TagListView.class, Arrays.<Object>asList(new TagPresenterBinder()));
        sPresenterBinders.put(NoteView.class, Arrays.<Object>asList(new NotePresenterBinder()));
        sPresenterBinders.put(RateBannerView.class, Arrays.<Object>asList(new RateBannerPresenterBinder()));

        sStrategies = new HashMap<>();
        // Each strategy class maps to the one instance made here, so every command naming that
        // class, such as the three splash commands naming e.b.a.l.d.a, gets the same object back
        // from getStrategy.
        sStrategies.put(e.b.a.l.d.a.class, new e.b.a.l.d.a());
        sStrategies.put(e.b.a.l.d.b.class, new e.b.a.l.d.b());
        sStrategies.put(e.b.a.l.d.c_2.class, new e.b.a.l.d.c_2());
    }

    public static Object getViewState(Class<?> presenterClass) {
        // The provider is asked for a view state on every call, while an unregistered presenter
        // class returns null without calling any provider.
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        if (viewStateProvider == null) {
            return null;
        }
        return viewStateProvider.getViewState();
    }

    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}

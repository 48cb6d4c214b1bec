/*
 * Binds SettingsPresenter to AppSettingsActivity through one PresenterBinding: a() returns a
 * one-element list, and the binding, tagged "presenter" with LOCAL and SettingsPresenter.class,
 * takes its instance from the activity and writes the resulting presenter into the activity's
 * presenter field.
 */
package app.settings.view;

import com.jalroro.pregnancy.periodtracker.settings.ui.AppSettingsActivity;

import app.settings.presenter.SettingsPresenter;

import e.b.a.d_2;
import e.b.a.g_2;

import java.util.ArrayList;
import java.util.List;

public class SettingsPresenterBinder extends g_2<AppSettingsActivity> {

    @Override
    public List<e.b.a.k.a<AppSettingsActivity>> a() {
        // Capacity 1 matches the single binding added below.
        List<e.b.a.k.a<AppSettingsActivity>> presenterBindings = new ArrayList<>(1);
        presenterBindings.add(new PresenterBinding());
        return presenterBindings;
    }

    public class PresenterBinding extends e.b.a.k.a {

        public PresenterBinding() {
            super("presenter", e.b.a.k.b.LOCAL, null, SettingsPresenter.class);
        }

        /**
         * The cast throws ClassCastException when the supplied presenter is not a
         * SettingsPresenter.
         */
        @Override
        public void a(Object settingsActivity, d_2 presenter) {
            ((AppSettingsActivity) settingsActivity).presenter = (SettingsPresenter) presenter;
        }

        @Override
        public d_2 a(Object settingsActivity) {
            // The instance comes from the activity's getPresenter, not from here.
            return ((AppSettingsActivity) settingsActivity).getPresenter();
        }
    }
}

/*
 * Supplies a brand-new SettingsViewState from each call to a().
 */
package app.settings.presenter;

import app.settings.viewstate.SettingsViewState;

public class SettingsViewStateProvider extends e.b.a.j_2 {

    @Override
    public e.b.a.l.a<? extends e.b.a.f_2> a() {
        return new SettingsViewState();
    }
}

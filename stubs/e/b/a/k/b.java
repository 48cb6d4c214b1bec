// Stand-in for Moxy's PresenterType under its shrunk name e.b.a.k.b: e.b.a.k.a maps it to com.arellomobile.mvp.presenter.PresenterType by name.
package e.b.a.k;

public enum b {
    LOCAL
}

// Stand-in for Moxy's MvpPresenter under its shrunk name e.b.a.d_2: hands on to com.arellomobile.mvp.MvpPresenter.
package e.b.a;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

public abstract class d_2<V extends MvpView> extends MvpPresenter<V> {
    // The view state MvpPresenter's constructor has already set up (getViewState()).
    public V e_4 = getViewState();

    // onDestroy()
    public void a() {
    }

    // onFirstViewAttach()
    public void b() {
    }

    @Override
    protected void onFirstViewAttach() {
        b();
    }

    @Override
    public void onDestroy() {
        a();
    }
}

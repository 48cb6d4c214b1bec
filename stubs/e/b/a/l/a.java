// Stand-in for Moxy's MvpViewState under its shrunk name e.b.a.l.a: hands on to com.arellomobile.mvp.viewstate.MvpViewState.
package e.b.a.l;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

import java.util.Set;

public abstract class a<V extends MvpView> extends MvpViewState<V> {
    // mViewCommands
    public c_2<V> b = new c_2<>();
    // mViews
    public Set<V> c = mViews;

    public a() {
        mViewCommands = b;
    }
}

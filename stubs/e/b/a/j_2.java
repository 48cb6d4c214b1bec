// Stand-in for Moxy's ViewStateProvider under its shrunk name e.b.a.j_2: hands on to com.arellomobile.mvp.ViewStateProvider.
package e.b.a;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class j_2 extends ViewStateProvider {
    // getViewState()
    public abstract e.b.a.l.a<? extends f_2> a();

    @Override
    public MvpViewState getViewState() {
        return a();
    }
}

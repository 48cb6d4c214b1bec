// Stand-in for Moxy's ViewCommands under its shrunk name e.b.a.l.c_2: hands on to com.arellomobile.mvp.viewstate.ViewCommands.
package e.b.a.l;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.List;

public class c_2<V extends MvpView> extends ViewCommands<V> {
    // mState: the queue itself, which the shrunk view states pass back in.
    public List<ViewCommand<V>> a_4 = getCurrentState();

    // getStateStrategy(command), as the shrunk view states call it: a(..) = beforeApply, b(..) = afterApply.
    public Strategy a(ViewCommand<V> command) {
        return new Strategy();
    }

    // The list handed in is a_4, the same queue beforeApply and afterApply work on.
    public class Strategy {
        public void a(List<ViewCommand<V>> state, ViewCommand<V> command) {
            beforeApply(command);
        }

        public void b(List<ViewCommand<V>> state, ViewCommand<V> command) {
            afterApply(command);
        }
    }
}

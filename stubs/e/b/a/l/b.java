// Stand-in for Moxy's ViewCommand under its shrunk name e.b.a.l.b: hands on to com.arellomobile.mvp.viewstate.ViewCommand.
package e.b.a.l;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import e.b.a.f_2;

public abstract class b<V extends f_2> extends ViewCommand<V> {
    protected b(String tag, Class<? extends StateStrategy> strategyType) {
        super(tag, strategyType);
    }

    // apply(view)
    public abstract void a(f_2 view);

    @Override
    public void apply(V view) {
        a(view);
    }
}

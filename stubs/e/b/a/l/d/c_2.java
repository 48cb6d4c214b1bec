// Stand-in for Moxy's OneExecutionStateStrategy under its shrunk name e.b.a.l.d.c_2: it is com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.
package e.b.a.l.d;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class c_2 extends OneExecutionStateStrategy {
}

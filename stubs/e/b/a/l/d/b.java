// Stand-in for Moxy's AddToEndStrategy under its shrunk name e.b.a.l.d.b: it is com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.
package e.b.a.l.d;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class b extends AddToEndStrategy {
}

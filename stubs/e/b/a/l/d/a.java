// Stand-in for Moxy's AddToEndSingleStrategy under its shrunk name e.b.a.l.d.a: it is com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.
package e.b.a.l.d;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class a extends AddToEndSingleStrategy {
}

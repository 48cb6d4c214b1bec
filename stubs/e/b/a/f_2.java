// Stand-in for Moxy's MvpView under its shrunk name e.b.a.f_2: a com.arellomobile.mvp.MvpView.
package e.b.a;

import com.arellomobile.mvp.MvpView;

public interface f_2 extends MvpView {
}

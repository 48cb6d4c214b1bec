// Stand-in for Moxy's PresenterBinder under its shrunk name e.b.a.g_2: hands on to com.arellomobile.mvp.PresenterBinder.
package e.b.a;

import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public abstract class g_2<T> extends PresenterBinder<T> {
    // getPresenterFields()
    public abstract List<e.b.a.k.a<T>> a();

    @Override
    public List<PresenterField<T>> getPresenterFields() {
        return new ArrayList<PresenterField<T>>(a());
    }
}

// Stand-in for Moxy's PresenterField under its shrunk name e.b.a.k.a: hands on to com.arellomobile.mvp.presenter.PresenterField.
package e.b.a.k;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import e.b.a.d_2;

public abstract class a<T> extends PresenterField<T> {
    protected a(String tag, b type, String presenterId, Class presenterClass) {
        super(tag, PresenterType.valueOf(type.name()), presenterId, presenterClass);
    }

    // bind(container, presenter)
    public abstract void a(Object container, d_2 presenter);

    // providePresenter(container)
    public abstract d_2 a(Object container);

    @Override
    public void bind(T container, MvpPresenter presenter) {
        // A presenter that is not a d_2 fails here with a ClassCastException before the shrunk
        // bind runs.
        a(container, (d_2) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(T container) {
        return a(container);
    }
}

/*
 * Moxy binder that tells the framework how to supply the FirstTimeActivity presenter and inject
 * it. It exposes a single presenter field. providePresenter asks the activity for the instance
 * through getViewModel, and bind stores the presenter that Moxy passes back in the activity's
 * viewModel field.
 */
package app.firsttime.ui;

import app.firsttime.presenter.FirstTimePresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.jalroro.pregnancy.periodtracker.firsttime.ui.FirstTimeActivity;

import java.util.ArrayList;
import java.util.List;

public class FirstTimePresenterBinder extends PresenterBinder<FirstTimeActivity> {

    @Override
    public List<PresenterField<FirstTimeActivity>> getPresenterFields() {
        List<PresenterField<FirstTimeActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends PresenterField<FirstTimeActivity> {

        public PresenterBinding() {
            // LOCAL presenter type, with the tag presenter and FirstTimePresenter as the presenter
            // class.
            super("presenter", PresenterType.LOCAL, null, FirstTimePresenter.class);
        }

        @Override
        public void bind(FirstTimeActivity target, MvpPresenter presenter) {
            // The cast requires Moxy to pass a FirstTimePresenter here.
            target.viewModel = (FirstTimePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FirstTimeActivity target) {
            return target.getViewModel();
        }
    }
}

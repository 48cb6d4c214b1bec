/*
 * RxJava Action that hides the loading view and then asks the presenter's view state to launch the
 * root activity, in that order.
 */
package app.firsttime.presenter;

import io.reactivex.functions.Action;

public class PresenterResumeTask implements Action {
    public final FirstTimePresenter presenter;

    public PresenterResumeTask(FirstTimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.getViewState().hideLoadingView();
        presenter.getViewState().launchRootActivity();
    }
}

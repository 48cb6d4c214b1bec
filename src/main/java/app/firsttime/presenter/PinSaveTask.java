package app.firsttime.presenter;

import auth.verify.SavePasswordUseCase;

import io.reactivex.functions.Action;

public class PinSaveTask implements Action {
    public final FirstTimePresenter presenter;

    public PinSaveTask(FirstTimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Nothing is saved while no PIN was entered.
        if (presenter.pin != null) {
            // The PIN is passed along with a fixed first argument of 1.
            presenter.savePasswordUseCase.applyOrDefault(new SavePasswordUseCase.PasswordParams(1, presenter.pin), null);
        }
    }
}

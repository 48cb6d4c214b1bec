package app.firsttime.presenter;

import auth.verify.SavePasswordUseCase;

import io.reactivex.functions.Action;

public class MessageSendTask implements Action {
    public final FirstTimePresenter presenter;

    public MessageSendTask(FirstTimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Nothing is logged while no message is pending.
        if (presenter.pendingMessage != null) {
            // The pending message is passed along with a fixed first argument of 1.
            presenter.eventLogger.applyOrDefault(new SavePasswordUseCase.PasswordParams(1, presenter.pendingMessage), null);
        }
    }
}

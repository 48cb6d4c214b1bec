/*
 * Error handler for NotePresenter's chains: casts the item to Throwable and prints its stack
 * trace.
 */
package app.note.presenter;

import io.reactivex.functions.Consumer;

public final class ErrorPrinter implements Consumer {

    public static final ErrorPrinter INSTANCE = new ErrorPrinter();

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}

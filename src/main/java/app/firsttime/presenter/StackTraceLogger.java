/*
 * Shared stateless RxJava Consumer that casts its argument to Throwable and prints its stack
 * trace.
 */
package app.firsttime.presenter;

import io.reactivex.functions.Consumer;

public final class StackTraceLogger implements Consumer {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    @Override
    public void accept(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}

/*
 * Singleton error consumer that casts its argument to Throwable and prints its stack trace.
 */
package app.settings.presenter;

public final class ErrorConsumer implements g.a.t.d_2 {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void a(Object error) {
        ((Throwable) error).printStackTrace();
    }
}

/*
 * Prints the stack trace of a Throwable; every subscription in CalendarPresenter passes it as the
 * second handler.
 */
package app.calendar.sync;

public final class StackTraceLogger implements g.a.t.d_2 {

    public static final StackTraceLogger INSTANCE =
            new StackTraceLogger();

    @Override
    public final void a(final Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}

/*
 * Shared stateless handler that casts its argument to Throwable and prints the stack trace.
 */
package app.notes.ui;

import g.a.t.d_2;

public final class ThrowableLogger implements d_2 {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public final void a(Object obj) {
        Throwable t = (Throwable) obj;
        t.printStackTrace();
    }
}

/*
 * Shared singleton action whose run() does nothing when invoked.
 */
package app.settings.presenter;

public final class NoOpActionA implements g.a.t.a {

    public static final NoOpActionA INSTANCE = new NoOpActionA();

    @Override
    public final void run() {
    }
}

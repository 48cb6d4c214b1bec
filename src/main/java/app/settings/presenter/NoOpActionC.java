/*
 * Shared singleton action whose run() performs no work at all.
 */
package app.settings.presenter;

public final class NoOpActionC implements g.a.t.a {

    public static final NoOpActionC INSTANCE = new NoOpActionC();

    @Override
    public final void run() {
    }
}

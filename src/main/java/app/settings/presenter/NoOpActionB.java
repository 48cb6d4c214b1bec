/*
 * Shared singleton action; run() has an empty body and does nothing.
 */
package app.settings.presenter;

public final class NoOpActionB implements g.a.t.a {

    public static final NoOpActionB INSTANCE = new NoOpActionB();

    @Override
    public final void run() {
    }
}

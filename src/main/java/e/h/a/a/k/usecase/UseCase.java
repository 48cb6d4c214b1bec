/*
 * Root of the use cases here: subclasses implement run, and invoke just delegates to it.
 */
package e.h.a.a.k.usecase;

public abstract class UseCase<P, R> {
    public abstract R run(P params);

    public R invoke(P params) {
        return run(params);
    }
}

/*
 * execute passes run's result to e with ToObservableError, which wraps any Throwable in
 * WrappedException.
 */
package e.h.a.a.k.usecase;

public abstract class ObservableUseCase<P, R> extends UseCase<P, g.a.n<R>> {
    public g.a.n<R> execute(P p) {
        return run(p).e(ToObservableError.INSTANCE);
    }
}

/*
 * execute passes run's result to e with ToSingleError, which wraps any Throwable in
 * WrappedException.
 */
package e.h.a.a.k.usecase;

public abstract class MaybeUseCase<P, R> extends UseCase<P, g.a.h_2<R>> {
    public g.a.h_2<R> execute(P p) {
        return run(p).e(ToSingleError.INSTANCE);
    }
}
